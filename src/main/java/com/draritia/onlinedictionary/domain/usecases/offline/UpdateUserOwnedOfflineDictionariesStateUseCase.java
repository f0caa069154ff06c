/*
 * Brings the offline dictionaries provider up to date with the dictionaries the user owns. Each
 * list it passes on keeps only entries that have no end date or end after the current date. In
 * offline mode it does not fetch anything and only asks the provider to refresh expiration state
 * locally. Online, it loads purchased dictionaries, then free bundle dictionaries, filters each
 * list by date and hands it to the provider. A failure in either load makes it fall back to the
 * local expiration refresh.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import io.reactivex.Completable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class UpdateUserOwnedOfflineDictionariesStateUseCase extends CompletableUseCase<UpdateUserOwnedOfflineDictionariesStateUseCase.Params> {

    private final OfflineDictionariesRepository offlineDictionariesRepository;
    private final OfflineDictionariesProvider offlineDictionariesProvider;
    private final DateTimeProvider dateTimeProvider;
    private final AppPreferences appPreferences;

    @Inject
    public UpdateUserOwnedOfflineDictionariesStateUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                          UISchedulerProvider uiSchedulerProvider,
                                                          OfflineDictionariesRepository offlineDictionariesRepository,
                                                          OfflineDictionariesProvider offlineDictionariesProvider,
                                                          DateTimeProvider dateTimeProvider,
                                                          AppPreferences appPreferences) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.offlineDictionariesRepository = offlineDictionariesRepository;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.appPreferences = appPreferences;
    }

    public Completable execute() {
        return create(new Params());
    }

    @Override
    public Completable buildUseCase(Params params) {
        // This check and the local refresh run when buildUseCase is called, not when the returned
        // Completable is subscribed.
        if (appPreferences.isInOfflineMode()) {
            offlineDictionariesProvider.updateDictionariesExpirationState();
            return Completable.complete();
        }

        // The free bundle load starts only after the purchased stage completes. doOnError covers a
        // failure in either stage and runs the local refresh, but the error still reaches the
        // subscriber.
        return updatePurchasedDictionariesState()
                .andThen(updateFreeBundleDictionariesState())
                .doOnError(throwable -> offlineDictionariesProvider.updateDictionariesExpirationState());
    }

    private Completable updatePurchasedDictionariesState() {
        // Each list the repository emits is filtered and passed to the provider, so several
        // emissions update it several times.
        return offlineDictionariesRepository.getPurchasedDictionaries()
                .map(this::getActiveDictionaries)
                .doOnNext(offlineDictionariesProvider::updatePurchasedDictionariesState)
                .ignoreElements();
    }

    private Completable updateFreeBundleDictionariesState() {
        // This source is a Single, so the provider gets exactly one filtered list on success.
        return offlineDictionariesRepository.getFreeBundleDictionaries()
                .map(this::getActiveDictionaries)
                .doOnSuccess(offlineDictionariesProvider::updateFreeBundleDictionariesState)
                .ignoreElement();
    }

    /**
     * The filtering builds a new list and leaves the input unchanged. An empty input gives an
     * empty list.
     */
    private List<OfflineDictionaryModel> getActiveDictionaries(List<OfflineDictionaryModel> offlineDictionaryModels) {
        return offlineDictionaryModels.stream().filter(this::isActiveByDate).collect(Collectors.toList());
    }

    private boolean isActiveByDate(OfflineDictionaryModel dictionaryModel) {
        // A null end date means the dictionary never expires. Example: end 1000 ms and now 999 ms
        // gives active; now 1000 ms gives inactive, because after is strict.
        return dictionaryModel.getEndDate() == null
                || dictionaryModel.getEndDate().after(dateTimeProvider.getCurrentDate());
    }

    /**
     * The use case takes no input; execute supplies this empty Params.
     */
    public static class Params {
    }
}
