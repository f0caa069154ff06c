package com.draritia.onlinedictionary.data.stemmer;

import com.draritia.onlinedictionary.data.stemmer.utils.GermanStemmerUtil;

/**
 * Light German stemmer: folds umlauts and eszett, then strips inflection endings in two steps, for
 * example "Häusern" gives "Haus" and "schnellsten" gives "schnell". The case is kept, so a stem
 * equal to its headword ("Haus") is the same query as the headword. Stems keep at least three
 * letters.
 */
public class GermanStemmer implements Stemmer {

    private static final int MIN_STEM_LENGTH = 3;

    @Override
    public String stem(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        char[] s = word.toCharArray();
        int length = s.length;
        // Umlauts become their base vowel, so that "Häuser" meets "Haus". "ß" is written as "ss",
        // which makes the text one letter longer.
        for (int i = 0; i < length; i++) {
            if (s[i] == 'ß') {
                s = GermanStemmerUtil.resizeBuffer(s, length + 1);
                System.arraycopy(s, i + 1, s, i + 2, length - i - 1);
                s[i] = 's';
                s[++i] = 's';
                length++;
            } else {
                s[i] = foldUmlaut(s[i]);
            }
        }
        length = stripInflection(s, length);
        length = stripComparison(s, length);
        return new String(s, 0, length);
    }

    private char foldUmlaut(char c) {
        switch (c) {
            case 'ä':
                return 'a';
            case 'ö':
                return 'o';
            case 'ü':
                return 'u';
            default:
                return c;
        }
    }

    /**
     * Case and plural endings: -ern, -em, -en, -er, -es, -e, and -s after a consonant that can end
     * a German stem.
     */
    private int stripInflection(char[] s, int length) {
        if (endsWith(s, length, "ern") && length - 3 >= MIN_STEM_LENGTH) {
            return deleteEnding(s, length, 3);
        }
        if ((endsWith(s, length, "em") || endsWith(s, length, "en") || endsWith(s, length, "er")
                || endsWith(s, length, "es")) && length - 2 >= MIN_STEM_LENGTH) {
            return deleteEnding(s, length, 2);
        }
        if (endsWith(s, length, "e") && length - 1 >= MIN_STEM_LENGTH) {
            return deleteEnding(s, length, 1);
        }
        if (endsWith(s, length, "s") && length - 1 >= MIN_STEM_LENGTH && isSEnding(s[length - 2])) {
            return deleteEnding(s, length, 1);
        }
        return length;
    }

    /**
     * Comparison endings left after the first step: -est, -er, -en, and -st after a consonant.
     */
    private int stripComparison(char[] s, int length) {
        if (endsWith(s, length, "est") && length - 3 >= MIN_STEM_LENGTH + 1) {
            return deleteEnding(s, length, 3);
        }
        if ((endsWith(s, length, "er") || endsWith(s, length, "en")) && length - 2 >= MIN_STEM_LENGTH + 1) {
            return deleteEnding(s, length, 2);
        }
        if (endsWith(s, length, "st") && length - 2 >= MIN_STEM_LENGTH + 1 && isStEnding(s[length - 3])) {
            return deleteEnding(s, length, 2);
        }
        return length;
    }

    private int deleteEnding(char[] s, int length, int endingLength) {
        for (int i = 0; i < endingLength; i++) {
            length = GermanStemmerUtil.delete(s, length - 1, length);
        }
        return length;
    }

    private boolean endsWith(char[] s, int length, String ending) {
        if (ending.length() > length) {
            return false;
        }
        for (int i = 0; i < ending.length(); i++) {
            if (s[length - ending.length() + i] != ending.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private boolean isSEnding(char c) {
        return "bdfghklmnrt".indexOf(c) >= 0;
    }

    private boolean isStEnding(char c) {
        return "bdfghklmnt".indexOf(c) >= 0;
    }
}
