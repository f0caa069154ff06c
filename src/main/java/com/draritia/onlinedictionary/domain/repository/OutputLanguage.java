package com.draritia.onlinedictionary.domain.repository;

public enum OutputLanguage {
    DE,
    EL,
    EN,
    ES,
    FR,
    IT,
    PL,
    PT,
    RU,
    SL,
    TR,
    ZH;

    @Override
    public String toString() {
        // Lowercase name, e.g. DE becomes "de".
        return super.toString().toLowerCase();
    }

    /**
     * Case-insensitive match on the constant name; unknown codes and null fall back to EN.
     */
    public static OutputLanguage getLanguageForIsoCode(String outputLanguage) {
        for (OutputLanguage language : values()) {
            if (language.name().equalsIgnoreCase(outputLanguage)) {
                return language;
            }
        }
        return EN;
    }

}
