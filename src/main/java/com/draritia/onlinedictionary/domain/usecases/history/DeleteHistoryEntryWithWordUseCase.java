/*
 * Removes a history entry identified by a word. buildUseCase forwards the word from Params to
 * HistoryRepository.deleteHistoryEntry and returns its Completable, and the scheduler providers go
 * to the CompletableUseCase base class.
 */
package com.draritia.onlinedictionary.domain.usecases.history;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DeleteHistoryEntryWithWordUseCase extends CompletableUseCase<DeleteHistoryEntryWithWordUseCase.Params> {

    private final HistoryRepository historyRepository;

    @Inject
    public DeleteHistoryEntryWithWordUseCase(HistoryRepository historyRepository,
                                             BackgroundSchedulerProvider backgroundSchedulerProvider,
                                             UISchedulerProvider uiSchedulerProvider) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.historyRepository = historyRepository;
    }

    @Override
    public Completable buildUseCase(Params params) {
        // The word is passed on unchecked; which entries it matches is left to the repository.
        return historyRepository.deleteHistoryEntry(params.word);
    }

    public static class Params {

        private String word;

        public Params(String word) {
            this.word = word;
        }
    }
}
