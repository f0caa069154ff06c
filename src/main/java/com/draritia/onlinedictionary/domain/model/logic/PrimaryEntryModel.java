package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

import java.util.List;

/**
 * Never displayed itself; only the roman sections it holds produce display models.
 */
public abstract class PrimaryEntryModel implements BaseLogicModel {

    public static Builder builder() {
        return new AutoValue_PrimaryEntryModel.Builder();
    }

    @Override
    public ModelType getModelType() {
        return ModelType.NON_DISPLAYABLE;
    }

    public abstract String getType();

    public abstract Boolean getOpenDict();

    public abstract List<RomanSectionModel> getRomanSections();

    public abstract Builder toBuilder();

    @Override
    public boolean isDisplayable() {
        return false;
    }

    public abstract static class Builder {
        public abstract Builder setType(String type);

        public abstract Builder setOpenDict(Boolean openDict);

        public abstract Builder setRomanSections(List<RomanSectionModel> romanSections);

        public abstract PrimaryEntryModel build();
    }

    /**
     * The roman section list is iterated with no null check, so it must be set; an empty list does
     * nothing.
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
}
