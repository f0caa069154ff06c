/*
 * Turns raw user text into query strings for the offline dictionary search. Public methods each
 * chain private steps: dots become spaces, and then, depending on the search, stop words are
 * dropped, hyphens are removed, words are joined with " AND ", or wildcards are added.
 * getStemmedQuery picks a stemmer by language code and stems each word. getContainingMatchProperty
 * maps an index name to the document property that the containing search uses.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import android.content.Context;

import com.draritia.onlinedictionary.data.stemmer.DefaultStemmer;
import com.draritia.onlinedictionary.data.stemmer.GermanStemmer;
import com.draritia.onlinedictionary.data.stemmer.PolishStemmer;
import com.draritia.onlinedictionary.data.stemmer.SpanishStemmer;
import com.draritia.onlinedictionary.data.stemmer.Stemmer;

import java.io.IOException;
import java.util.List;

import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.FTS_SOURCE_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.FTS_TARGET_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.HEADWORD_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_FTS_SOURCE_SIMPLE;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_FTS_TARGET_SIMPLE;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_HEADWORD_WORD;

public class DictionaryQueryProvider {

    private static final String GERMAN_LANGUAGE_CODE = "de";
    private static final String SPANISH_LANGUAGE_CODE = "es";
    private static final String POLISH_LANGUAGE_CODE = "pl";
    private static final String CONTAINING_WILDCARD = "%";
    private static final String PREFIX_WILDCARD = "*";
    private static final String EMPTY_STRING = "";
    private static final String AND = " AND ";
    private static final String SPACE = " ";

    private PolishStemmer polishStemmer;
    private SpanishStemmer spanishStemmer;
    private GermanStemmer germanStemmer;
    private AbbreviationsHelper abbreviationsHelper;
    private StopWordsHelper stopWordsHelper = new StopWordsHelper();
    private WordsAlternationHelper wordsAlternationHelper = new WordsAlternationHelper();
    private HyphenHelper hyphenHelper = new HyphenHelper();

    /**
     * Losing the Polish stemmer is not fatal: the null left here makes getStemmerForLanguage fall
     * back to DefaultStemmer for "pl".
     */
    public DictionaryQueryProvider(Context context) {
        try {
            polishStemmer = new PolishStemmer(context);
        } catch (IOException e) {
            polishStemmer = null;
        }
        spanishStemmer = new SpanishStemmer();
        germanStemmer = new GermanStemmer();
        abbreviationsHelper = new AbbreviationsHelper();
    }

    /**
     * Codes match ignoring case, so "PL" and "pl" both work, and any unknown code gets a new
     * DefaultStemmer on each call; languageFSI must not be null.
     */
    private Stemmer getStemmerForLanguage(String languageFSI) {
        if (languageFSI.equalsIgnoreCase(POLISH_LANGUAGE_CODE) && polishStemmer != null) {
            return polishStemmer;
        } else if (languageFSI.equalsIgnoreCase(SPANISH_LANGUAGE_CODE)) {
            return spanishStemmer;
        } else if (languageFSI.equalsIgnoreCase(GERMAN_LANGUAGE_CODE)) {
            return germanStemmer;
        }
        return new DefaultStemmer();
    }

    public String getStemmedQuery(String query, String languageFSI) {
        Stemmer stemmer = getStemmerForLanguage(languageFSI);
        // Splits on single spaces, so a double space yields an empty token that is still passed to
        // stem; the trailing space added by the loop is trimmed.
        String[] split = query.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String sp : split) {
            builder.append(stemmer.stem(sp))
                    .append(" ");
        }
        return builder.toString().trim();
    }

    /**
     * Only the unstemmed search gets a prefix wildcard, so "red car" gives "red AND car*"
     * unstemmed and "red AND car" stemmed.
     */
    public String prepareQueryWithAnd(String queryType, boolean searchStemmedVocabulary) {
        String query = prepareQueryWithAnd(queryType);
        if (!searchStemmedVocabulary) {
            query += PREFIX_WILDCARD;
            return query;
        } else {
            return query;
        }
    }

    private String getQueryWithoutStopWords(String text, String languageISO) {
        return stopWordsHelper.getTextWithRemovedStopword(text, languageISO);
    }

    /**
     * Dots are replaced before stop-word removal, so the stop-word step sees space-separated
     * words, and hyphens are handled last.
     */
    public String getQueryForHeadwordsSearch(String text, String languageISO) {
        text = abbreviationsHelper.replaceDotsWithSpaces(text);
        text = getQueryWithoutStopWords(text, languageISO);
        text = hyphenHelper.replaceHyphensWithSpacesAndTrimText(text);
        return text;
    }

    /**
     * Same as the headword query but keeps stop words.
     */
    public String getQueryForFtsSearch(String text) {
        text = abbreviationsHelper.replaceDotsWithSpaces(text);
        text = hyphenHelper.replaceHyphensWithSpacesAndTrimText(text);
        return text;
    }

    public List<String> getQueriesForWordWithAlternations(String word) {
        return wordsAlternationHelper.getQueriesFromWordWithAlternations(word);
    }

    private String prepareQuery(String source) {
        source = abbreviationsHelper.replaceDotsWithSpaces(source).trim();
        return source;
    }

    /**
     * SPACE is used as a regex matching one space; since dots were already collapsed to single
     * spaces, "e.g. house" becomes "e AND g AND house" with no doubled ANDs.
     */
    private String prepareQueryWithAnd(String source) {
        return prepareQuery(source).replaceAll(SPACE, AND);
    }

    public String getExactMatchQuery(String query) {
        return prepareQueryWithAnd(query);
    }

    public String getContextMatchQuery(String query) {
        return prepareQueryWithAnd(query);
    }

    /**
     * The wildcard goes only after the last word, so just that word is prefix-matched.
     */
    public String getPrefixMatchQuery(String query) {
        String preparedQuery = prepareQueryWithAnd(query);
        preparedQuery += PREFIX_WILDCARD;
        return preparedQuery;
    }

    /**
     * Wraps the whole phrase, not each word, in '%' wildcards and does not join words with AND, so
     * "red car" becomes "%red car%".
     */
    public String getContainingMatchQuery(String query) {
        String preparedQuery = prepareQuery(query);
        preparedQuery = CONTAINING_WILDCARD + preparedQuery + CONTAINING_WILDCARD;
        return preparedQuery;
    }

    /**
     * Returns the property searched for each index; any other name, including
     * ENTRY_HEADWORD_INDEX, gives an empty string.
     */
    public String getContainingMatchProperty(String index) {
        switch (index) {
            case FTS_TARGET_INDEX:
                return KEY_FTS_TARGET_SIMPLE;
            case FTS_SOURCE_INDEX:
                return KEY_FTS_SOURCE_SIMPLE;
            case HEADWORD_INDEX:
                return KEY_HEADWORD_WORD;
        }
        return EMPTY_STRING;
    }

    public String getEntriesFtsQuery(String source) {
        return prepareQueryWithAnd(source);
    }

    public String getEntriesLikeQuery(String source) {
        return prepareQuery(source);
    }
}
