/*
 * Describes one translation row: the cell type, source and target language codes and texts, and an
 * optional id and headword. New instances start from builder(), which returns an
 * AutoValue_TranslationDisplayModel.Builder; set the values on it, then call build().
 */
package com.draritia.onlinedictionary.domain.model.presentation;

import javax.annotation.Nullable;

/**
 * Model for translation, containing the information needed to display it
 */
public abstract class TranslationDisplayModel implements BaseDisplayableModel {

    @Override
    public abstract CellType getCellType();

    public abstract String getSourceLanguageIsoCode();

    public abstract String getSourceTranslation();

    public abstract String getTargetLanguageIsoCode();

    public abstract String getTargetTranslation();

    /**
     * May be null, like getHeadword; the language and text getters carry no Nullable mark.
     */
    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getHeadword();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_TranslationDisplayModel.Builder();
    }

    public abstract static class Builder {

        /**
         * The caller sets the cell type rather than each class fixing it, so one model type can
         * serve several cell kinds.
         */
        public abstract Builder setCellType(CellType type);

        public abstract Builder setSourceLanguageIsoCode(String swipesIn);

        public abstract Builder setSourceTranslation(String normalTranslation);

        public abstract Builder setTargetLanguageIsoCode(String swipesIn);

        public abstract Builder setTargetTranslation(String normalTranslation);

        public abstract Builder setId(String id);

        public abstract Builder setHeadword(String headword);

        public abstract TranslationDisplayModel build();
    }
}
