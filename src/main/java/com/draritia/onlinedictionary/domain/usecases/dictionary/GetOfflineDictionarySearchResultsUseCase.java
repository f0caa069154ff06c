/*
 * Runs a dictionary search against the offline repository and turns the language translations it
 * returns into a single list of display models. buildUseCase rejects missing or invalid parameters
 * with an IncorrectParametersException before the repository is called. Otherwise it hands the
 * repository stream to DictionaryResultsHelper together with the source and target ISO codes of
 * the requested language pair. The two scheduler providers are passed on to the SingleUseCase
 * base.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.LanguageTranslationModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;
import com.draritia.onlinedictionary.domain.utils.DictionaryResultsHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class GetOfflineDictionarySearchResultsUseCase extends SingleUseCase<GetOfflineDictionarySearchResultsUseCase.Params, List<BaseDisplayableModel>> {
    private final OfflineDictionaryRepository offlineRepository;
    private final DictionaryResultsHelper dictionaryResultsHelper;

    public GetOfflineDictionarySearchResultsUseCase(BackgroundSchedulerProvider backgroundScheduler, UISchedulerProvider uiScheduler, OfflineDictionaryRepository offlineRepository) {
        super(backgroundScheduler, uiScheduler);
        this.offlineRepository = offlineRepository;
        this.dictionaryResultsHelper = new DictionaryResultsHelper();
    }

    @Override
    protected Single<List<BaseDisplayableModel>> buildUseCase(Params params) {
        // A null or invalid Params object yields an error Single instead of a thrown exception, so
        // the failure reaches the subscriber's onError.
        if (params == null || params.isInvalid()) {
            return Single.error(new IncorrectParametersException());
        }

        // cache() replays the repository's emissions to every subscriber, so the helper can
        // subscribe to this stream more than once without running the query again; isFtsSearch is
        // passed through to select the repository's search mode.
        Observable<List<LanguageTranslationModel>> observable = offlineRepository.getDictionarySearchResults(params.getSearchedPhrase(), params.getLanguagePair(), params.isFtsSearch).cache();

        // The examples argument is null here, whereas the online use case passes the examples
        // taken from its search result.
        return dictionaryResultsHelper.getDisplayableModelsFromResults(observable, null, params.getSourceLanguage(), params.getTargetLanguage());
    }

    public static class Params {
        private final String searchedPhrase;
        private final LanguagePair languagePair;
        private final boolean isFtsSearch;

        public Params(String searchedPhrase, LanguagePair languagePair, boolean isFtsSearch) {
            this.searchedPhrase = searchedPhrase;
            this.languagePair = languagePair;
            this.isFtsSearch = isFtsSearch;
        }

        public String getSearchedPhrase() {
            return searchedPhrase;
        }

        public String getSourceLanguage() {
            return languagePair.getSourceIsoCode();
        }

        public String getTargetLanguage() {
            return languagePair.getTargetIsoCode();
        }

        /**
         * Invalid when the phrase is null or empty, or when the language pair reports itself
         * invalid.
         */
        public boolean isInvalid() {
            return DomainUtils.isNullOrEmpty(searchedPhrase) || !languagePair.isValid();
        }

        public LanguagePair getLanguagePair() {
            return languagePair;
        }
    }
}
