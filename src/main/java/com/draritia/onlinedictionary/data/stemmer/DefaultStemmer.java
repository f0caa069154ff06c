package com.draritia.onlinedictionary.data.stemmer;

/**
 * Used for languages without a stemmer of their own: the word is kept as it is, so no extra query
 * is made for it.
 */
public class DefaultStemmer implements Stemmer {

    @Override
    public String stem(String word) {
        return word;
    }
}
