/*
 * Contract for the online dictionary services: auto-completion, dictionary lookup, text
 * translation, text-to-speech URLs and conversation translation. Lookups and translations stream
 * results through Observables, while the speech URL and conversation translation each yield one
 * String through a Single.
 */
package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.AutoCompletionModel;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel;
import com.draritia.onlinedictionary.domain.model.logic.UniversalSearchResultModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface OnlineDictionaryRepository {

    /**
     * Unlike the search methods, which take a LanguagePair, this method takes the languages as a
     * single string.
     */
    Observable<List<AutoCompletionModel>> getAutoCompletionHints(String term, String languages);

    Observable<UniversalSearchResultModel> getDictionarySearchResults(String term, LanguagePair languagePair);

    Observable<TextTranslationTargetModel> getTextTranslation(String textInSourceLanguage,
                                                              LanguagePair languagePair);

    Single<String> getTextToSpeechUrl(String text, String language);

    /**
     * Unlike getTextTranslation, this takes the two languages as separate strings plus a list of
     * context strings, and returns a bare String instead of a model.
     */
    Single<String> getTextTranslationForConversation(String textInSourceLanguage,
                                                     String sourceLanguage,
                                                     String targetLanguage,
                                                     List<String> contextHistory);

}
