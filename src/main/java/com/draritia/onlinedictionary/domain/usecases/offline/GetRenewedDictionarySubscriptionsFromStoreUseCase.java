/*
 * Streams the dictionaries the store reports as purchased and keeps only those whose end date
 * differs from the copy saved in preferences. The repository's list is flattened into single
 * models, and each one is compared by code against the saved list.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.ObservableUseCase;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

/**
 * returns those purchased offline dictionaries whose end date differs from the locally stored one
 */
public class GetRenewedDictionarySubscriptionsFromStoreUseCase extends ObservableUseCase<GetRenewedDictionarySubscriptionsFromStoreUseCase.Params, OfflineDictionaryModel> {

    private final OfflineDictionariesRepository offlineDictionariesRepository;
    /**
     * Supplies the saved purchase list that each store dictionary is compared with. It is read
     * again for every emitted model, so changes made during the stream are seen.
     */
    private AppPreferences preferences;

    @Inject
    public GetRenewedDictionarySubscriptionsFromStoreUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                             UISchedulerProvider uiSchedulerProvider,
                                                             OfflineDictionariesRepository offlineDictionariesRepository,
                                                             AppPreferences preferences) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.offlineDictionariesRepository = offlineDictionariesRepository;
        this.preferences = preferences;
    }

    /**
     * The use case takes no input, so an empty Params is all create needs.
     */
    public Observable<OfflineDictionaryModel> execute() {
        return create(new Params());
    }

    @Override
    public Observable<OfflineDictionaryModel> buildUseCase(Params params) {
        // The repository emits whole lists; fromIterable turns each list into single models so the
        // filter can drop them one at a time.
        return offlineDictionariesRepository.getPurchasedDictionaries()
                .flatMap(Observable::fromIterable)
                .filter(this::isDictionaryRenewed);
    }

    /**
     * A model counts only if a saved entry has the same code. For example, saved code A with end
     * date D1 and store code A with end date D2 returns true. A store code that is not saved at
     * all returns false. Objects.equals treats two null end dates as equal, and one null as
     * different.
     */
    private boolean isDictionaryRenewed(OfflineDictionaryModel offlineDictionaryModel) {
        for (OfflineDictionaryModel dictionary : preferences.getPurchasedOfflineDictionaries()) {
            // equals is called on the saved code, so saved entries need a non-null code.
            if (dictionary.getCode().equals(offlineDictionaryModel.getCode())
                    && !Objects.equals(dictionary.getEndDate(), offlineDictionaryModel.getEndDate())) {
                return true;
            }
        }
        return false;
    }

    public static class Params {
    }
}
