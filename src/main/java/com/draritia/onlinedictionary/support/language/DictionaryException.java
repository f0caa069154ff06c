/*
 * Checked exception whose message is either given directly or names a dictionary and two
 * languages, e.g. "Problem with: DE_PL, GERMAN, POLISH".
 */
package com.draritia.onlinedictionary.support.language;

public class DictionaryException extends Exception {

    private static final long serialVersionUID = 1L;

    public DictionaryException(Dictionary dictionaryCode, Language from, Language to) {
        super(String.format("Problem with: %s, %s, %s", dictionaryCode, from, to));
    }

    public DictionaryException(String message) {
        super(message);
    }
}
