/*
 * Records a word in the search history. buildUseCase hands the word from Params to
 * HistoryRepository.insertHistory and returns that Completable, and the scheduler providers go to
 * the CompletableUseCase base class.
 */
package com.draritia.onlinedictionary.domain.usecases.history;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class InsertHistoryUseCase extends CompletableUseCase<InsertHistoryUseCase.Params> {

    private final HistoryRepository historyRepository;

    @Inject
    public InsertHistoryUseCase(HistoryRepository historyRepository,
                                BackgroundSchedulerProvider backgroundSchedulerProvider,
                                UISchedulerProvider uiSchedulerProvider) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.historyRepository = historyRepository;
    }

    @Override
    public Completable buildUseCase(Params params) {
        // No validation is done here, so null or empty words reach the repository unchanged.
        return historyRepository.insertHistory(params.word);
    }

    public static class Params {

        /**
         * The only input to the insert, set once in the constructor.
         */
        private String word;

        public Params(String word) {
            this.word = word;
        }
    }
}
