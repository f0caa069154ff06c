package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Never displayed itself: isDisplayable is false and createCorrespondingDisplayModel returns null.
 * Only its children can produce display models.
 */
public abstract class HitModel implements BaseLogicModel {

    @Override
    public ModelType getModelType() {
        return ModelType.NON_DISPLAYABLE;
    }

    public static HitModel.Builder builder() {
        return new AutoValue_HitModel.Builder();
    }

    @Nullable
    public abstract PrimaryEntryModel getPrimaryEntry();

    @Nullable
    public abstract List<SecondaryEntryModel> getSecondaryEntries();

    public abstract EntryType getType();

    @Nullable
    public abstract List<RomanSectionModel> getRomanSectionModelsList();

    public abstract Boolean getOpenDictionary();

    public abstract HitModel.Builder toBuilder();

    /**
     * The primary entry and both lists are nullable, so each is skipped when null; an empty list
     * does nothing. The same two codes reach every nested roman section, which stores the source
     * code for its display model.
     */
    public void passLanguageCodesToChildren(String sourceLanguageIsoCode, String targetLanguageIsoCode) {
        if (getPrimaryEntry() != null) {
            getPrimaryEntry().passLanguageCodesToChildren(sourceLanguageIsoCode, targetLanguageIsoCode);
        }
        if (getSecondaryEntries() != null) {
            for (SecondaryEntryModel secondaryEntry : getSecondaryEntries()) {
                secondaryEntry.passLanguageCodesToChildren(sourceLanguageIsoCode, targetLanguageIsoCode);
            }
        }
        if (getRomanSectionModelsList() != null) {
            for (RomanSectionModel romanSectionModel : getRomanSectionModelsList()) {
                romanSectionModel.passLanguageCodesToChildren(sourceLanguageIsoCode, targetLanguageIsoCode);
            }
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

    public abstract static class Builder {
        public abstract Builder setPrimaryEntry(PrimaryEntryModel primaryEntryModel);

        public abstract Builder setSecondaryEntries(List<SecondaryEntryModel> secondaryEntries);

        public abstract Builder setType(EntryType type);

        public abstract Builder setRomanSectionModelsList(List<RomanSectionModel> romanSections);

        public abstract Builder setOpenDictionary(Boolean openDictionary);

        public abstract HitModel build();
    }
}
