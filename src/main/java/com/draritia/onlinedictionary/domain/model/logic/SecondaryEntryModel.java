package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Like PrimaryEntryModel but with a nullable type. It is never displayed itself.
 */
public abstract class SecondaryEntryModel implements BaseLogicModel {

    public static Builder builder() {
        return new AutoValue_SecondaryEntryModel.Builder();
    }

    @Override
    public ModelType getModelType() {
        return ModelType.NON_DISPLAYABLE;
    }

    @Nullable
    public abstract String getType();

    public abstract Boolean getOpenDict();

    public abstract List<RomanSectionModel> getRomanSections();

    /**
     * Roman sections are iterated without a null check; an empty list does nothing.
     */
    public void passLanguageCodesToChildren(String sourceLanguageIsoCode, String targetLanguageIsoCode) {
        for (RomanSectionModel romanSectionModel : getRomanSections()) {
            romanSectionModel.passLanguageCodesToChildren(sourceLanguageIsoCode, targetLanguageIsoCode);
        }
    }

    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return null;
    }

    @Override
    public boolean isDisplayable() {
        return false;
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setType(@Nullable String type);

        public abstract Builder setOpenDict(Boolean openDict);

        public abstract Builder setRomanSections(List<RomanSectionModel> romanSections);

        public abstract SecondaryEntryModel build();
    }
}
