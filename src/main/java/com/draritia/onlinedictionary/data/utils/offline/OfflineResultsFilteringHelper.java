/*
 * Decides whether an offline dictionary hint passes one of several match filters for a searched
 * query. Every check first prepares the query through the hyphen and abbreviation helpers, then
 * delegates case- and diacritic-insensitive equality or containment to OfflineResultsHelper.
 * Single-word detection on the prepared query decides most branches, so multi-word queries are
 * filtered more loosely than one-word ones.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import com.google.gson.Gson;

public class OfflineResultsFilteringHelper {

    private static final String SPACE = " ";

    private static final boolean PASSING_FILTER = true;
    private static final boolean NOT_PASSING_FILTER = false;

    private OfflineResultsHelper resultsHelper;
    private HyphenHelper hyphenHelper;
    private AbbreviationsHelper abbreviationsHelper;

    public OfflineResultsFilteringHelper(Gson gson) {
        this.resultsHelper = new OfflineResultsHelper(gson);
        this.hyphenHelper = new HyphenHelper();
        this.abbreviationsHelper = new AbbreviationsHelper();
    }

    /**
     * Passes when the hint equals the prepared query, ignoring case and diacritics; the hint
     * itself is not prepared.
     */
    public boolean filterExactMatch(String hint, String searchedQuery) {
        return isResultEqualToQuery(hint, searchedQuery);
    }

    /**
     * For source-side searches the hint passes when the prepared query contains it. Otherwise a
     * one-word query never passes, so with query "big dog" a hint "dog" passes but with query
     * "dog" it does not.
     */
    public boolean filterContextMatch(String hint, String searchedQuery, boolean isSourceCase) {
        if (isSourceCase) {
            return isResultContainingQuery(hint, searchedQuery);
        } else {
            if (isSingleWord(searchedQuery)) {
                return NOT_PASSING_FILTER;
            } else {
                // A one-word hint passes when it equals any single word of the query once hyphens
                // and dots become spaces.
                if (isSingleWord(hint)) {
                    String[] queryWords = getPreparedResult(searchedQuery).trim().split(SPACE);
                    for (String word : queryWords) {
                        if (isResultEqualToQuery(hint, word)) {
                            return PASSING_FILTER;
                        }
                    }
                    return NOT_PASSING_FILTER;
                } else {
                    return isResultContainingQuery(hint, searchedQuery);
                }
            }
        }
    }

    public boolean filterPrefixMatch(String query, String searchedQuery, boolean isSourceCase) {
        return filterUsingContainingQuery(query, searchedQuery, isSourceCase);
    }

    public boolean filterContainingMatch(String query, String searchedQuery, boolean isSourceCase) {
        return filterUsingContainingQuery(query, searchedQuery, isSourceCase);
    }

    /**
     * Backs both the prefix and containing filters, so the two behave identically. For a
     * non-source search with query "dog" the result is always false; with "big dog" a query
     * argument "dog" passes because the prepared text contains it.
     */
    private boolean filterUsingContainingQuery(String query, String searchedQuery, boolean isSourceCase) {
        if (isSourceCase) {
            return isResultContainingQuery(query, searchedQuery);
        } else {
            if (isSingleWord(searchedQuery)) {
                return NOT_PASSING_FILTER;
            } else {
                return isResultContainingQuery(query, searchedQuery);
            }
        }
    }

    /**
     * Only the second argument is prepared; the first is compared as given through a
     * primary-strength collator.
     */
    private boolean isResultEqualToQuery(String result, String query) {
        return resultsHelper.equalsIgnoreCaseAndDiacritics(getPreparedResult(query), result);
    }

    /**
     * Returns true when the prepared query contains the result, so the query argument is the text
     * searched in, not the text searched for.
     */
    private boolean isResultContainingQuery(String result, String query) {
        return resultsHelper.containsIgnoreCaseAndDiacritics(getPreparedResult(query), result);
    }

    private String getPreparedResult(String result) {
        String tmpResult = hyphenHelper.replaceHyphensWithSpacesAndTrimText(result);
        return abbreviationsHelper.replaceDotsWithSpaces(tmpResult);
    }

    /**
     * An empty string splits into one element and counts as a single word, while consecutive
     * spaces produce empty tokens that count as extra words.
     */
    private boolean isSingleWord(String result) {
        result = getPreparedResult(result).trim();
        String[] query = result.split(SPACE);
        return query.length <= 1;
    }

    /**
     * Splits the hint into entries on ";". A one-word query passes if any space-separated word of
     * any entry matches it: hint "run; go away" with query "go" splits the second entry into "",
     * "go" and "away", and "go" matches.
     */
    public boolean filterEntries(String hint, String searchedQuery) {
        boolean isSingleWordQuery = isSingleWord(searchedQuery);
        String[] entries = hint.split(";");
        for (String entry : entries) {
            if (isSingleWordQuery) {
                String[] entryWords = entry.split(SPACE);
                for (String word : entryWords) {
                    // The entry word is the argument that gets prepared here; the searched query
                    // is compared as given.
                    if (isResultEqualToQuery(searchedQuery, word)) {
                        return PASSING_FILTER;
                    }
                }
            } else {
                // This passes when the prepared entry contains the prepared searched query.
                if (isResultContainingQuery(getPreparedResult(searchedQuery), entry)) {
                    return PASSING_FILTER;
                }
            }
        }
        return NOT_PASSING_FILTER;
    }
}
