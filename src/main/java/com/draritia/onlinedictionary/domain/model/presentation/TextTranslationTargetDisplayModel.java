/*
 * Target-side counterpart of the source item: holds an immutable translation text and language
 * string, and getCellType always reports TEXT_TRANSLATION_TARGET.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public class TextTranslationTargetDisplayModel implements BaseDisplayableModel {
    private final String translation;
    /**
     * Stored as given, with no format or null check in this class.
     */
    private final String language;

    public TextTranslationTargetDisplayModel(String translation, String language) {
        this.translation = translation;
        this.language = language;
    }

    public String getTranslation() {
        return translation;
    }

    @Override
    public CellType getCellType() {
        return CellType.TEXT_TRANSLATION_TARGET;
    }

    public String getLanguage() {
        return language;
    }
}
