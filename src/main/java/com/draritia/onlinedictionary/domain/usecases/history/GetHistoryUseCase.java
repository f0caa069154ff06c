/*
 * Loads the full search history list from HistoryRepository as a Single. Params carries no data,
 * and execute builds one so callers need not.
 */
package com.draritia.onlinedictionary.domain.usecases.history;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetHistoryUseCase extends SingleUseCase<GetHistoryUseCase.Params, List<HistoryModel>> {

    private final HistoryRepository historyRepository;

    @Inject
    public GetHistoryUseCase(HistoryRepository historyRepository,
                             BackgroundSchedulerProvider backgroundSchedulerProvider,
                             UISchedulerProvider uiSchedulerProvider) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.historyRepository = historyRepository;
    }

    public Single<List<HistoryModel>> execute() {
        // Passes a fresh empty Params to the base class create method. Since buildUseCase ignores
        // params, every call requests the same unfiltered history.
        return super.create(new Params());
    }

    @Override
    public Single<List<HistoryModel>> buildUseCase(Params params) {
        return historyRepository.getHistory();
    }

    /**
     * Empty placeholder that exists only to satisfy the SingleUseCase type parameter.
     */
    public static class Params {

    }
}
