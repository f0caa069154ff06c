package com.draritia.onlinedictionary.legacy.speechrecognition;

import com.draritia.onlinedictionary.legacy.tts.PronunciationVariants;
import com.draritia.onlinedictionary.legacy.tts.Pronunciations;
import com.draritia.onlinedictionary.support.language.Language;

/**
 * Speech recognition variant of a language, as the recognizer's language tag (e.g. "en-gb").
 */
public class LanguageVariant {

    private final String variantCode;

    private LanguageVariant(String variantCode) {
        this.variantCode = variantCode;
    }

    /**
     * The first variant listed for the language in PronunciationVariants, or the language's own
     * code when none is listed.
     */
    public static LanguageVariant getDefaultVariant(Language language) {
        Pronunciations pronunciations = PronunciationVariants.getPronunciations(language);
        String code = pronunciations.getCount() > 0 ? pronunciations.getTTSLanguage(0) : language.getIsoCode();
        return new LanguageVariant(code.replace('_', '-'));
    }

    public String getVariantCode() {
        return variantCode;
    }
}
