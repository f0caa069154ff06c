/*
 * Looks up a single headword string from the offline dictionary for a full-text-search result,
 * passing the result's ancestor id and the language pair straight to the repository.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;

import io.reactivex.Single;

public class GetHeadwordForFtsIdUseCase extends SingleUseCase<GetHeadwordForFtsIdUseCase.Params, String> {

    private final OfflineDictionaryRepository offlineRepository;

    public GetHeadwordForFtsIdUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                      UISchedulerProvider uiSchedulerProvider,
                                      OfflineDictionaryRepository offlineRepository) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.offlineRepository = offlineRepository;
    }

    @Override
    public Single<String> buildUseCase(Params params) {
        // No transformation or fallback is applied here. An empty or failing Single from the
        // repository reaches the caller unchanged.
        return offlineRepository.getHeadwordForFtsSearch(params.ancestorId,
                params.sourceLanguageIsoCode,
                params.targetLanguageIsoCode);
    }

    /**
     * All three values are required by the repository lookup. The class keeps no default or
     * validation, so null values are passed through as given.
     */
    public static class Params {
        private String ancestorId, sourceLanguageIsoCode, targetLanguageIsoCode;

        public Params(String ancestorId,
                      String sourceLanguageIsoCode,
                      String targetLanguageIsoCode) {
            this.ancestorId = ancestorId;
            this.sourceLanguageIsoCode = sourceLanguageIsoCode;
            this.targetLanguageIsoCode = targetLanguageIsoCode;
        }
    }
}
