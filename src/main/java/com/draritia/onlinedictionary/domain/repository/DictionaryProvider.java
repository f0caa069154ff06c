package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.LanguagePair;

import javax.annotation.Nullable;

/**
 * Maps a requested language pair to the dictionary pair that serves it; lookup gives null when
 * none exists.
 */
public interface DictionaryProvider {

    /**
     * Returns the dictionary {@code LanguagePair} for the language pair
     *
     * @param languagePair {@code languagePair} to provide dictionary for
     * @return dictionary {@code LanguagePair} or null if cannot be found
     */
    @Nullable
    LanguagePair findDictionaryForPair(LanguagePair languagePair);

    /**
     * Returns true if {@code languagePair} is an unsupported dictionary pair; false otherwise
     */
    boolean isUnsupportedDictionaryPair(LanguagePair languagePair);
}
