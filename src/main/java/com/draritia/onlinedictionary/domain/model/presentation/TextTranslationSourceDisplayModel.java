/*
 * Immutable displayable item that pairs a source-side translation text with its language string,
 * both fixed at construction; getCellType always reports TEXT_TRANSLATION_SOURCE.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public class TextTranslationSourceDisplayModel implements BaseDisplayableModel {
    private final String translation;
    /**
     * Kept as a plain string, with no format or null check in this class.
     */
    private final String language;

    public TextTranslationSourceDisplayModel(String translation, String language) {
        this.translation = translation;
        this.language = language;
    }

    @Override
    public CellType getCellType() {
        return CellType.TEXT_TRANSLATION_SOURCE;
    }

    public String getTranslation() {
        return translation;
    }

    public String getLanguage() {
        return language;
    }
}
