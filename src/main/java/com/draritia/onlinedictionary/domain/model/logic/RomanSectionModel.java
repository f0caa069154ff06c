package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.ConjugationModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.LargeSectionDisplayModel;

import java.util.List;

import javax.annotation.Nullable;

public abstract class RomanSectionModel implements BaseLogicModel {
    /**
     * Not a builder property. It stays null until passLanguageCodesToChildren runs, and the
     * display model receives whatever is stored at that time.
     */
    private String sourceLanguageIsoCode;

    public static RomanSectionModel.Builder builder() {
        return new AutoValue_RomanSectionModel.Builder();
    }

    @Nullable
    public abstract String getId();

    public abstract String getFullHeadword();

    public abstract String getHeadword();

    @Nullable
    public abstract String getWordClass();

    public abstract List<ArabicSectionModel> getArabicSectionModelsList();

    @Nullable
    public abstract ConjugationModel getConjugation();

    public abstract RomanSectionModel.Builder toBuilder();

    @Override
    public boolean isDisplayable() {
        // Displayable only when the full headword is non-null and non-empty.
        return DomainUtils.isNotNullOrEmpty(getFullHeadword());
    }

    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return new LargeSectionDisplayModel(getFullHeadword(), getHeadword(), sourceLanguageIsoCode, getConjugation());
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setFullHeadword(String fullHeadword);

        public abstract Builder setHeadword(String headword);

        public abstract Builder setWordClass(String wordClass);

        public abstract Builder setArabicSectionModelsList(List<ArabicSectionModel> arabicSections);

        public abstract Builder setConjugation(ConjugationModel conjugationModel);

        public abstract RomanSectionModel build();
    }

    @Override
    public ModelType getModelType() {
        return ModelType.ROMAN;
    }

    /**
     * Must run before createCorrespondingDisplayModel, or the display model gets a null source
     * code. The target code is only forwarded, not stored.
     */
    public void passLanguageCodesToChildren(String sourceLanguageIsoCode, String targetLanguageIsoCode) {
        this.sourceLanguageIsoCode = sourceLanguageIsoCode;

        for (ArabicSectionModel arabicSectionModel : getArabicSectionModelsList()) {
            // Children get the full headword trimmed, e.g. "  Haus " becomes "Haus". The full
            // headword must be non-null here.
            arabicSectionModel.passLanguageCodesAndHeadwordToChildren(sourceLanguageIsoCode, targetLanguageIsoCode, getFullHeadword().trim());
        }
    }
}
