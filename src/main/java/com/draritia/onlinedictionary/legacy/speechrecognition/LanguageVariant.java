package com.draritia.onlinedictionary.legacy.speechrecognition;

import com.draritia.onlinedictionary.support.language.Language;

/**
 * A spoken variant of a language, named by the language tag the speech recognizer takes.
 */
public class LanguageVariant {

    private final Language language;
    private final String variantCode;

    public LanguageVariant(Language language, String variantCode) {
        this.language = language;
        this.variantCode = variantCode;
    }

    /**
     * The variant used while none was chosen: the language's own locale, such as "de" or "zh-CN".
     */
    public static LanguageVariant getDefaultVariant(Language language) {
        return new LanguageVariant(language, language.getLocale().toString().replace('_', '-'));
    }

    public Language getLanguage() {
        return language;
    }

    public String getVariantCode() {
        return variantCode;
    }
}
