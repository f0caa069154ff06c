/*
 * Pairs a source and a target language string as one list item whose cell type is LANGUAGE, which
 * CellType.isStickyHeader() reports as sticky.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public class LanguageSectionDisplayableModel implements BaseDisplayableModel {

    private final String sourceLanguage;

    private final String targetLanguage;

    public LanguageSectionDisplayableModel(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public CellType getCellType() {
        return CellType.LANGUAGE;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }
}
