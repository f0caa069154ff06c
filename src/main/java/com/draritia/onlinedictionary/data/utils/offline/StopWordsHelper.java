/*
 * Strips one leading stopword from a phrase for German, English or French. A whole-word match on
 * the first word is tried first; French then falls back to apostrophe prefixes such as "s'". When
 * nothing is removed, or the language is unknown, the text comes back as given.
 */
package com.draritia.onlinedictionary.data.utils.offline;

public class StopWordsHelper {

    private static final String GERMAN_ISO_CODE = "de";
    private static final String ENGLISH_ISO_CODE = "en";
    private static final String FRENCH_ISO_CODE = "fr";

    private static final String SPACE = " ";

    private static final String[] ENGLISH_STOPWORDS = new String[]{
            "to", "the", "a"
    };

    private static final String[] FRENCH_STOPWORDS = new String[]{
            "se"
    };

    private static final String[] FRENCH_PREFIX_STOPWORDS = new String[]{
            "s'"
    };

    private static final String[] GERMAN_STOPWORDS = new String[]{
            "sich", "der", "den", "des", "dem", "die", "das", "ein", "eine", "einem", "einen", "einer", "eines"
    };

    /**
     * An unsupported language leaves both lists null, so both removal steps yield null and the
     * original text is returned.
     */
    public String getTextWithRemovedStopword(String text, String language) {
        if (text == null || text.isEmpty() || language == null || language.isEmpty()) {
            return text;
        }
        String[] stopwords = null;
        String[] additionalPrefixStopwords = null;
        switch (language) {
            case GERMAN_ISO_CODE:
                stopwords = GERMAN_STOPWORDS;
                break;
            case ENGLISH_ISO_CODE:
                stopwords = ENGLISH_STOPWORDS;
                break;
            case FRENCH_ISO_CODE:
                stopwords = FRENCH_STOPWORDS;
                additionalPrefixStopwords = FRENCH_PREFIX_STOPWORDS;
                break;
        }

        // The prefix removal runs only when no whole-word stopword was removed.
        String textWithRemovedStopword = getTextWithRemovedStopword(text, stopwords);
        if (textWithRemovedStopword != null) {
            return textWithRemovedStopword;
        } else {
            textWithRemovedStopword = getTextWithRemovedPrefixStopword(text, additionalPrefixStopwords);
            if (textWithRemovedStopword != null) {
                return textWithRemovedStopword;
            }
        }
        return text;
    }

    private String getTextWithRemovedStopword(String text, String[] stopwords) {
        if (stopwords == null || stopwords.length <= 0) {
            return null;
        }
        String[] textWords = text.trim().toLowerCase().split(SPACE);
        // A phrase of one word is left alone, so "the" alone is not stripped to an empty string.
        if (textWords.length <= 1) {
            return null;
        }
        String firstWord = textWords[0];
        for (String stopword : stopwords) {
            if (firstWord.equals(stopword)) {
                int wordIndex = stopword.length();
                // The cut is made on the trimmed original text by the stopword's length, so the
                // remaining words keep their case: "The Hague" becomes "Hague".
                String textWithRemovedStopword = text.trim().substring(wordIndex).trim();
                return textWithRemovedStopword;
            }
        }
        return null;
    }

    /**
     * Matches on the lowercased text without needing a word boundary, so "s'amuser" becomes
     * "amuser". With no match the untrimmed text is returned instead of null, which ends the
     * caller's checks with the same result.
     */
    private String getTextWithRemovedPrefixStopword(String text, String[] prefixStopwords) {
        if (prefixStopwords == null || prefixStopwords.length <= 0) {
            return null;
        }
        String lowerCaseText = text.trim().toLowerCase();
        for (String prefixStopword : prefixStopwords) {
            if (lowerCaseText.startsWith(prefixStopword)) {
                int wordIndex = prefixStopword.length();
                String textWithRemovedStopword = text.trim().substring(wordIndex).trim();
                return textWithRemovedStopword;
            }
        }
        return text;
    }
}
