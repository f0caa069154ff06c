package com.draritia.onlinedictionary.data.stemmer;

/**
 * Reduces one word to the stem the offline search looks up in addition to the word itself.
 */
public interface Stemmer {

    String stem(String word);
}
