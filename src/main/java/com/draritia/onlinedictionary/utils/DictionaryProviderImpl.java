/*
 * Maps a requested language pair to the ISO codes of the dictionary that serves it, and reports
 * whether a pair has any dictionary at all. Both methods rely on the Dictionary lookup, where the
 * UNEXPECTED constant marks a failed lookup.
 */
package com.draritia.onlinedictionary.utils;

import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.support.language.Dictionary;

public class DictionaryProviderImpl implements DictionaryProvider {

    @Override
    public LanguagePair findDictionaryForPair(LanguagePair languagePair) {
        Dictionary dictionary = Dictionary.getDictionaryForLanguagePair(languagePair);

        if (!hasFoundDictionary(dictionary)) {
            // When no dictionary exists for the pair, callers get null rather than a pair.
            return null;
        }

        String firstDictionaryLangCode;
        String secondDictionaryLangCode;
        // A single-direction first language carries both codes itself, so the second language is
        // not read in that case.
        if (dictionary.getFirstLanguage().isSingleDirection()) {
            firstDictionaryLangCode = dictionary.getFirstLanguage().getFirstIsoForSingleLanguage();
            secondDictionaryLangCode = dictionary.getFirstLanguage().getSecondIsoForSingleLanguage();
        } else {
            firstDictionaryLangCode = dictionary.getFirstLanguage().getIsoCode();
            secondDictionaryLangCode = dictionary.getSecondLanguage().getIsoCode();
        }

        return LanguagePair.create(firstDictionaryLangCode, secondDictionaryLangCode);
    }

    private boolean hasFoundDictionary(Dictionary dictionary) {
        return dictionary != Dictionary.UNEXPECTED;
    }

    @Override
    public boolean isUnsupportedDictionaryPair(LanguagePair languagePair) {
        return Dictionary.getDictionaryForLanguagePair(languagePair) == Dictionary.UNEXPECTED;
    }
}
