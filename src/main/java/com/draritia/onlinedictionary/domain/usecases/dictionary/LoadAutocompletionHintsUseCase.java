/*
 * Loads online autocompletion hints for a typed word and wraps each returned hint in a headword
 * display model. Input that cannot produce hints, and any repository error, both yield an empty
 * list rather than a failure. Only the first four characters of the language-pair code are sent to
 * the repository.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class LoadAutocompletionHintsUseCase extends SingleUseCase<LoadAutocompletionHintsUseCase.Params, List<AutoCompletionHeadwordDisplayModel>> {
    private final OnlineDictionaryRepository onlineRepository;

    public LoadAutocompletionHintsUseCase(BackgroundSchedulerProvider backgroundScheduler, UISchedulerProvider uiScheduler, OnlineDictionaryRepository onlineRepository) {
        super(backgroundScheduler, uiScheduler);
        this.onlineRepository = onlineRepository;
    }

    @Override
    public Single<List<AutoCompletionHeadwordDisplayModel>> buildUseCase(Params params) {
        // An empty result is returned without calling the repository. This check also guarantees
        // the code has at least 4 characters before substring(0, 4).
        if (inputWillReturnError(params.typedWord, params.languagePairIsoCode)) {
            return Single.just(new ArrayList<>());
        }

        // A 6-character pair code is cut to its first 4 characters. onErrorReturnItem replaces a
        // repository error with an empty list, so the Single then succeeds with no hints.
        return onlineRepository.getAutoCompletionHints(params.typedWord, params.languagePairIsoCode.substring(0, 4))
                .onErrorReturnItem(new ArrayList<>())
                .flatMap(Observable::fromIterable)
                .map(model -> new AutoCompletionHeadwordDisplayModel(model))
                .toList();
    }

    /**
     * Rejects a null or empty word, a one-character word, and a pair code that is null, empty or
     * shorter than 4 characters.
     */
    private boolean inputWillReturnError(String typedWord, String languagePairIsoCode) {
        return DomainUtils.isNullOrEmpty(typedWord) || typedWord.length() == 1 || DomainUtils.isNullOrEmpty(languagePairIsoCode) || languagePairIsoCode.length() < 4;
    }

    public static class Params {
        private String typedWord;
        private String languagePairIsoCode;

        public Params(String searchedPhrase, String languagePairIsoCode) {
            this.typedWord = searchedPhrase;
            this.languagePairIsoCode = languagePairIsoCode;
        }

    }
}
