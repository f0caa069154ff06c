/*
 * Handles terms whose optional parts are written in brackets with comma-separated alternatives.
 * One method drops every bracket group to get a base form; the other expands each group, first
 * group first, into every combination of the base and each alternative, recursing until no query
 * holds a bracket pair.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import java.util.ArrayList;
import java.util.List;

public class WordsAlternationHelper {

    private static final String OPENING_BRACKET = "(";
    private static final String CLOSING_BRACKET = ")";
    private static final String COMMA = ",";

    /**
     * Removes groups left to right and trims both sides of each cut, so "colo(u)r" becomes "color"
     * and the spaces around a removed group are lost.
     */
    public String getBaseFormOfWordWithAlternations(String inputTerm) {
        String term = inputTerm.trim();

        int openingBracketIndex = term.indexOf(OPENING_BRACKET);
        // The closing bracket is searched from the opening one, so a ")" that only appears before
        // the "(" does not count as a group.
        int closingBracketIndex = term.indexOf(CLOSING_BRACKET, openingBracketIndex);
        while (openingBracketIndex != -1 && closingBracketIndex != -1) {
            String lastPart = term.substring(0, openingBracketIndex);
            lastPart = lastPart.trim();
            String nextPart = term.substring(closingBracketIndex + 1);
            nextPart = nextPart.trim();
            term = lastPart + nextPart;
            openingBracketIndex = term.indexOf(OPENING_BRACKET);
            closingBracketIndex = term.indexOf(CLOSING_BRACKET, openingBracketIndex);
        }

        return term;
    }

    public List<String> getQueriesFromWordWithAlternations(String term) {
        List<String> alternateQueries = new ArrayList<>();
        alternateQueries.add(term.trim());
        return getAlternatingQueriesRecursive(alternateQueries);
    }

    /**
     * Each query is expanded at its first group and the expansions are recursed on; a query with
     * no groups passes through unchanged. "a(b)c(d)" yields "ac", "acd", "abc" and "abcd".
     */
    private List<String> getAlternatingQueriesRecursive(List<String> queries) {
        // Recursion ends once no query holds an opening bracket followed by a closing bracket.
        if (shouldStopRecursiveAlternatingQueriesSearch(queries)) {
            return queries;
        } else {
            List<String> results = new ArrayList<>();
            for (String query : queries) {
                List<String> queriesFromAlternation = getQueriesFromFirstFoundAlternation(query);
                results.addAll(getAlternatingQueriesRecursive(queriesFromAlternation));
            }
            return results;
        }
    }

    /**
     * The form without the group comes first, then one query per non-blank comma-separated option:
     * "colo(u)r" gives "color" and "colour". "walk(,s)" gives only "walk" and "walks", since the
     * blank option is skipped.
     */
    private List<String> getQueriesFromFirstFoundAlternation(String term) {
        List<String> queries = new ArrayList<>();

        int openingBracketIndex = term.indexOf(OPENING_BRACKET);
        int closingBracketIndex = term.indexOf(CLOSING_BRACKET, openingBracketIndex);

        if (closingBracketIndex != -1 && openingBracketIndex != -1) {
            String lastPart = term.substring(0, openingBracketIndex);
            lastPart = lastPart.trim();
            String nextPart = term.substring(closingBracketIndex + 1);
            nextPart = nextPart.trim();
            String[] alternateParts = term.substring(openingBracketIndex + 1, closingBracketIndex).split(COMMA);
            queries.add(lastPart + nextPart);
            for (String alternateWord : alternateParts) {
                if (!alternateWord.trim().isEmpty()) {
                    queries.add(lastPart + alternateWord.trim() + nextPart);
                }
            }
        } else {
            queries.add(term);
        }

        return queries;
    }

    private boolean shouldStopRecursiveAlternatingQueriesSearch(List<String> queries) {
        for (String query : queries) {
            if (hasQueryAlternations(query)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same ordered bracket search as the expansion, so the recursion stops exactly when
     * no query can be expanded further.
     */
    private boolean hasQueryAlternations(String query) {
        int openingBracketIndex = query.indexOf(OPENING_BRACKET);
        int closingBracketIndex = query.indexOf(CLOSING_BRACKET, openingBracketIndex);
        if (openingBracketIndex != -1 && closingBracketIndex != -1) {
            return true;
        }
        return false;
    }
}
