/*
 * Maps each language to its speech variants, where each variant is a TTS code paired with a
 * display-name string resource. A static block fills a sorted map once, when the class loads.
 * getPronunciations reads that map, and for a language not in it builds a new one-variant list
 * from the language's own ISO code and name.
 */
package com.draritia.onlinedictionary.legacy.tts;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.support.language.Language;

import java.util.Map;
import java.util.TreeMap;

public class PronunciationVariants {
    
    // ================================================================================================================
    
    private static final Map<Language, Pronunciations> mVariants = new TreeMap<Language, Pronunciations>();
    
    // ================================================================================================================
    
    static {
        Pronunciations englishVariants = new Pronunciations(Language.ENGLISH);
        englishVariants.addPronunciationVariant("en_gb", R.string.speech_recognition_language_variant_en_gb);
        englishVariants.addPronunciationVariant("en_us", R.string.speech_recognition_language_variant_en_us);
        mVariants.put(Language.ENGLISH, englishVariants);
        
        Pronunciations portugueseVariants = new Pronunciations(Language.PORTUGUESE);
        portugueseVariants.addPronunciationVariant("pt_pt", R.string.speech_recognition_language_variant_pt_pt);
        portugueseVariants.addPronunciationVariant("pt_br", R.string.speech_recognition_language_variant_pt_br);
        mVariants.put(Language.PORTUGUESE, portugueseVariants);
        
        Pronunciations frenchVariants = new Pronunciations(Language.FRENCH);
        // The order of the adds sets each variant's position index, so the first variant added is
        // position 0.
        frenchVariants.addPronunciationVariant("fr", R.string.speech_recognition_language_variant_fr_fr);
        frenchVariants.addPronunciationVariant("fr_ca", R.string.speech_recognition_language_variant_fr_ca);
        mVariants.put(Language.FRENCH, frenchVariants);
        
        Pronunciations spanishVariants = new Pronunciations(Language.SPANISH);
        spanishVariants.addPronunciationVariant("es", R.string.speech_recognition_language_variant_es_es);
        spanishVariants.addPronunciationVariant("es_mx", R.string.speech_recognition_language_variant_es_mx);
        mVariants.put(Language.SPANISH, spanishVariants);
        
        Pronunciations norwegianVariants = new Pronunciations(Language.NORWEGIAN);
        norwegianVariants.addPronunciationVariant("nb_no", R.string.speech_recognition_language_variant_nb_no);
        mVariants.put(Language.NORWEGIAN, norwegianVariants);
        
        // Slovenian and Latin are registered with no variants. They therefore report a count of
        // zero instead of getting the ISO-code fallback in getPronunciations.
        Pronunciations slovenianVariants = new Pronunciations(Language.SLOVENIAN);
        mVariants.put(Language.SLOVENIAN, slovenianVariants);
        
        Pronunciations latinVariants = new Pronunciations(Language.LATIN);
        mVariants.put(Language.LATIN, latinVariants);
        
        Pronunciations chineseCNVariants = new Pronunciations(Language.CHINESE_CN);
        // The single variant reuses the language's own name resource as its label.
        chineseCNVariants.addPronunciationVariant("zh", Language.CHINESE_CN.getNameResId());
        mVariants.put(Language.CHINESE_CN, chineseCNVariants);
    }
    
    // ================================================================================================================
    
    public static Pronunciations getPronunciations(Language language) {
        // A registered language always gets the same instance back, so variants added to it change
        // what later callers see.
        if (mVariants.containsKey(language)) {
            return mVariants.get(language);
        }
        
        // Each call for an unregistered language builds a new object. For example, a language
        // whose ISO code is "de" gets one variant with code "de".
        Pronunciations pronunciations = new Pronunciations(language);
        pronunciations.addPronunciationVariant(language.getIsoCode(), language.getNameResId());
        return pronunciations;
    }
}
