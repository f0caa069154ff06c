/*
 * Lists the kinds of display cells a list item can be.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

public enum CellType {
    LARGE_SECTION,
    SMALL_SECTION,
    LANGUAGE,
    TRANSLATION,
    TEXT_TRANSLATION_TARGET,
    TEXT_TRANSLATION_SOURCE,
    LIST_BANNER,
    DICTIONARY_SECTION,
    CUSTOM_DICTIONARY_SECTION,
    TOP_BANNER,
    DICTIONARY_SUGGESTIONS_SECTION,
    UNEXPECTED;

    /**
     * True only for LARGE_SECTION and LANGUAGE, the types that LargeSectionDisplayModel and
     * LanguageSectionDisplayableModel report.
     */
    public boolean isStickyHeader() {
        return this == LARGE_SECTION || this == LANGUAGE;
    }
}
