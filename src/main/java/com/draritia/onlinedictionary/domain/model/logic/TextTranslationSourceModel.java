package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationSourceDisplayModel;

/**
 * Shares TEXT_TRANSLATION with TextTranslationTargetModel, so the model type alone cannot tell
 * source from target.
 */
public abstract class TextTranslationSourceModel implements BaseLogicModel {

    public static TextTranslationSourceModel.Builder builder() {
        return new AutoValue_TextTranslationSourceModel.Builder();
    }

    public abstract String getTranslation();

    public abstract String getLanguage();

    public abstract TextTranslationSourceModel.Builder toBuilder();

    /**
     * Hidden when the translation is null or empty. The language is not checked and may reach the
     * display model as is.
     */
    @Override
    public boolean isDisplayable() {
        return DomainUtils.isNotNullOrEmpty(getTranslation());
    }

    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return new TextTranslationSourceDisplayModel(getTranslation(), getLanguage());
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TEXT_TRANSLATION;
    }

    public abstract static class Builder {

        public abstract Builder setTranslation(String translation);

        public abstract Builder setLanguage(String language);

        public abstract TextTranslationSourceModel build();
    }
}
