package com.draritia.onlinedictionary.data.stemmer;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Light Spanish stemmer: drops accents, then strips the longest known derivational or verb ending
 * and finally a plural or gender ending, for example "canciones" gives "cancion" and "rápidamente"
 * gives "rapid". Stems keep at least three letters.
 */
public class SpanishStemmer implements Stemmer {

    private static final Locale SPANISH = new Locale("es");
    private static final int MIN_STEM_LENGTH = 3;
    private static final String DIACRITICS_REGEX = "\\p{InCombiningDiacriticalMarks}+";

    /**
     * Longest endings first, so that "-amiento" is tried before "-miento" would be.
     */
    private static final String[] SUFFIXES = {
            "amientos", "imientos", "amiento", "imiento", "aciones", "uciones", "adoras", "adores",
            "ancias", "encias", "amente", "mente", "acion", "ucion", "adora", "ador", "ancia",
            "encia", "ismos", "istas", "ables", "ibles", "idades", "idad", "ismo", "ista", "able",
            "ible", "ivos", "ivas", "ivo", "iva", "aron", "ieron", "abamos", "iamos", "ando",
            "iendo", "aban", "ian", "aba", "ado", "ada", "ido", "ida", "ar", "er", "ir"
    };

    @Override
    public String stem(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        String stem = Normalizer.normalize(word.toLowerCase(SPANISH), Normalizer.Form.NFD)
                .replaceAll(DIACRITICS_REGEX, "");
        stem = stripLongestSuffix(stem);
        stem = stripPluralAndGender(stem);
        return stem;
    }

    private String stripLongestSuffix(String word) {
        String longest = null;
        for (String suffix : SUFFIXES) {
            if (word.endsWith(suffix) && word.length() - suffix.length() >= MIN_STEM_LENGTH
                    && (longest == null || suffix.length() > longest.length())) {
                longest = suffix;
            }
        }
        return longest == null ? word : word.substring(0, word.length() - longest.length());
    }

    /**
     * "-es" and "-s" mark the plural, a final "-o", "-a" or "-e" the gender or a verb form.
     */
    private String stripPluralAndGender(String word) {
        if (word.endsWith("es") && word.length() - 2 >= MIN_STEM_LENGTH) {
            return word.substring(0, word.length() - 2);
        }
        if (word.endsWith("s") && word.length() - 1 >= MIN_STEM_LENGTH) {
            word = word.substring(0, word.length() - 1);
        }
        if ((word.endsWith("o") || word.endsWith("a") || word.endsWith("e"))
                && word.length() - 1 >= MIN_STEM_LENGTH) {
            return word.substring(0, word.length() - 1);
        }
        return word;
    }
}
