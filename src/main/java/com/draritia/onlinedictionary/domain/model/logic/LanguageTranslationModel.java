package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageSectionDisplayableModel;

import java.util.List;

import javax.annotation.Nullable;

public abstract class LanguageTranslationModel implements BaseLogicModel {

    /**
     * Needs both codes non-empty. The target code is nullable, so a missing target alone makes
     * this header non-displayable.
     */
    @Override
    public boolean isDisplayable() {
        return DomainUtils.isNotNullOrEmpty(getSourceTranslationsLanguage()) && DomainUtils.isNotNullOrEmpty(getTargetTranslationsLanguage());
    }

    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return new LanguageSectionDisplayableModel(getSourceTranslationsLanguage(), getTargetTranslationsLanguage());
    }

    @Override
    public ModelType getModelType() {
        return ModelType.LANGUAGE_DIRECTION;
    }

    /**
     * Treats a null list like an empty one, even though the getter is not marked nullable.
     */
    public boolean hasHits() {
        return getHitsModelsList() != null && getHitsModelsList().size() > 0;
    }

    public boolean hasTranslations() {
        return getTranslationModelsList() != null && getTranslationModelsList().size() > 0;
    }

    public static LanguageTranslationModel.Builder builder() {
        return new AutoValue_LanguageTranslationModel.Builder();
    }

    @Nullable
    public abstract String getDictionaryName();

    public abstract String getSourceTranslationsLanguage();

    @Nullable
    public abstract String getTargetTranslationsLanguage();

    public abstract List<HitModel> getHitsModelsList();

    public abstract List<TranslationModel> getTranslationModelsList();

    public abstract LanguageTranslationModel.Builder toBuilder();

    /**
     * True only when the source code equals the given string exactly; the target code is not
     * consulted.
     */
    public boolean isReversedLanguagePair(String currentLanguagePair) {
        return getSourceTranslationsLanguage().equals(currentLanguagePair);
    }

    /**
     * Unlike hasHits and hasTranslations, this iterates both lists without null checks, so both
     * must be set. Direct translations get null as headword.
     */
    public void passLanguageCodesToChildren() {
        for (HitModel hitModel : getHitsModelsList()) {
            hitModel.passLanguageCodesToChildren(getSourceTranslationsLanguage(), getTargetTranslationsLanguage());
        }
        for (TranslationModel translationModel : getTranslationModelsList()) {
            translationModel.saveLanguageCodesAndHeadword(
                    getSourceTranslationsLanguage(), getTargetTranslationsLanguage(), null);
        }
    }

    public abstract static class Builder {

        public abstract Builder setDictionaryName(String dictionaryName);

        public abstract Builder setSourceTranslationsLanguage(String sourceTranslationsLanguage);

        public abstract Builder setTargetTranslationsLanguage(String targetTranslationsLanguage);

        public abstract Builder setHitsModelsList(List<HitModel> hitsModelsList);

        public abstract Builder setTranslationModelsList(List<TranslationModel> translationModelsList);

        public abstract LanguageTranslationModel build();
    }
}
