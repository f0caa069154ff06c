/*
 * Deletes the offline dictionary databases for both directions of a language pair and reports only
 * success or failure. The two repository deletions are combined with zip, and the combiner's
 * output is thrown away by ignoreElements, so an error from either deletion fails the returned
 * Completable.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class DeleteDictionaryFilesUseCase extends CompletableUseCase<DeleteDictionaryFilesUseCase.Params> {

    private final OfflineDictionaryRepository offlineRepository;

    public DeleteDictionaryFilesUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                        UISchedulerProvider uiSchedulerProvider,
                                        OfflineDictionaryRepository offlineRepository) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.offlineRepository = offlineRepository;
    }

    @Override
    public Completable buildUseCase(Params params) {
        // Each direction is stored as its own database, so both (source, target) and (target,
        // source) are deleted. The combiner returns a dummy true only so zip has a value to emit.
        // Zip completes when a source completes and nothing is left to pair with it.
        return Observable.zip(offlineRepository.deleteDictionaryDatabase(params.sourceLanguageIsoCode,
                        params.targetLanguageIsoCode),
                offlineRepository.deleteDictionaryDatabase(params.targetLanguageIsoCode,
                        params.sourceLanguageIsoCode),
                (o1, o2) -> true).ignoreElements();
    }

    /**
     * Both codes are used in both orders, so swapping them deletes the same two databases.
     */
    public static class Params {
        private String sourceLanguageIsoCode, targetLanguageIsoCode;

        public Params(String sourceLanguageIsoCode, String targetLanguageIsoCode) {
            this.sourceLanguageIsoCode = sourceLanguageIsoCode;
            this.targetLanguageIsoCode = targetLanguageIsoCode;
        }
    }
}
