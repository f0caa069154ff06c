package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationTargetDisplayModel;

/**
 * Shares TEXT_TRANSLATION with TextTranslationSourceModel, so the model type alone cannot tell
 * target from source.
 */
public abstract class TextTranslationTargetModel implements BaseLogicModel {

    public static TextTranslationTargetModel.Builder builder() {
        return new AutoValue_TextTranslationTargetModel.Builder();
    }

    public abstract String getTranslation();

    public abstract String getLanguage();

    public abstract TextTranslationTargetModel.Builder toBuilder();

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
        return new TextTranslationTargetDisplayModel(getTranslation(), getLanguage());
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TEXT_TRANSLATION;
    }

    public abstract static class Builder {

        public abstract Builder setTranslation(String translation);

        public abstract Builder setLanguage(String language);

        public abstract TextTranslationTargetModel build();
    }
}
