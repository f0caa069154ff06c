package com.draritia.onlinedictionary.utils.abbreviations;

/**
 * Languages whose dictionary texts use placeholder abbreviations (such as "sb" or "etw.") that
 * are read out in full. UNEXPECTED stands for every other language.
 */
public enum LanguagesWithAbbreviations {
    GERMAN("de"),
    ENGLISH("en"),
    FRENCH("fr"),
    ITALIAN("it"),
    UNEXPECTED("");

    private final String isoCode;

    LanguagesWithAbbreviations(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    /**
     * Case-insensitive; a null or unknown code gives UNEXPECTED.
     */
    public static LanguagesWithAbbreviations getLanguageWithIsoCode(String isoCode) {
        for (LanguagesWithAbbreviations language : values()) {
            if (language != UNEXPECTED && language.isoCode.equalsIgnoreCase(isoCode)) {
                return language;
            }
        }
        return UNEXPECTED;
    }
}
