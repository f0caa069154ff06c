/*
 * Runs two stages in sequence: first it acknowledges any unacknowledged ads-free purchases,
 * ignoring failures. Then it reconciles dictionary purchases. For the second stage it loads the
 * dictionaries the backend holds, stores them in a field, then fetches the store's purchase
 * receipts. Each receipt that is missing from that list or not acknowledged is saved and/or
 * acknowledged. The filter and synchronizeDictionary both read the stored list, so it must be set
 * before any receipt is checked. The pipeline's order ensures this.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * finds all purchased dictionaries that are not stored in backend or not acknowledged,
 * saves them in backend and acknowledges them
 * <p>
 * this use case also acknowledges ads free purchases that weren't acknowledged
 */
public class SynchronizePurchasesUseCase extends CompletableUseCase<SynchronizePurchasesUseCase.Params> {

    private final PremiumContentManager premiumContentManager;

    private final OfflineDictionariesRepository offlineDictionariesRepository;

    /**
     * Holds the backend list from the latest load. It stays null until the first emission and is
     * overwritten on each run, and all runs on this instance share it.
     */
    private List<OfflineDictionaryModel> offlineDictionaryModels;

    @Inject
    public SynchronizePurchasesUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                       UISchedulerProvider uiSchedulerProvider,
                                       PremiumContentManager premiumContentManager,
                                       OfflineDictionariesRepository offlineDictionariesRepository) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.premiumContentManager = premiumContentManager;
        this.offlineDictionariesRepository = offlineDictionariesRepository;
    }


    /**
     * The use case takes no input, so an empty Params is all create needs.
     */
    public Completable execute() {
        return create(new Params());
    }

    @Override
    public Completable buildUseCase(Params params) {
        // onErrorComplete keeps a failed ads-free acknowledgement from blocking dictionary sync.
        // andThen subscribes to the dictionary stage only after the first stage has ended.
        return acknowledgeAdsFreePurchases()
                .onErrorComplete()
                .andThen(synchronizePurchasedDictionaries());
    }

    private Completable acknowledgeAdsFreePurchases() {
        // Receipts are acknowledged concurrently through flatMapCompletable, and any single
        // failure fails the whole stage.
        return premiumContentManager.getPurchasedAdsFreeProducts()
                .flatMap(Observable::fromIterable)
                .filter(productReceipt -> !productReceipt.isAcknowledged())
                .flatMapCompletable(premiumContentManager::acknowledgePurchase);
    }

    private Completable synchronizePurchasedDictionaries() {
        // The backend list is used only through the field; the flatMap ignores its argument and
        // fetches store receipts instead. Each list the backend emits triggers another store
        // fetch. observeOn moves the filtering and the saves onto the background scheduler.
        return offlineDictionariesRepository.getPurchasedDictionaries()
                .doOnNext(offlineDictionaryModels -> this.offlineDictionaryModels = offlineDictionaryModels)
                .flatMap(purchasedDictionaries -> premiumContentManager.getPurchasedDictionaries())
                .observeOn(getBackgroundSchedulerProvider().getScheduler())
                .flatMap(Observable::fromIterable)
                .filter(this::isDictionaryNotSynchronized)
                .flatMapCompletable(this::synchronizeDictionary);
    }

    private boolean isDictionaryNotSynchronized(InAppProductReceipt productReceipt) {
        // Example: a receipt missing from the backend passes. A receipt present but not
        // acknowledged passes. A receipt that is present and acknowledged is dropped.
        return isDictionaryNotSavedInBackend(productReceipt) || !productReceipt.isAcknowledged();
    }

    private boolean isDictionaryNotSavedInBackend(InAppProductReceipt productReceipt) {
        return !containsDictionaryWithGivenSku(productReceipt);
    }

    private boolean containsDictionaryWithGivenSku(InAppProductReceipt productReceipt) {
        // Receipts are matched to backend dictionaries by product id against sku. An empty backend
        // list matches nothing, so every receipt gets saved.
        for (OfflineDictionaryModel dictionaryModel : offlineDictionaryModels) {
            if (dictionaryModel.getProductId().equals(productReceipt.getSku())) {
                return true;
            }
        }

        return false;
    }

    private Completable synchronizeDictionary(InAppProductReceipt productReceipt) {
        // The save comes before the acknowledgement, which starts only after the save emits. It
        // runs even if the receipt was already acknowledged. If the save emits nothing, nothing is
        // acknowledged.
        if (isDictionaryNotSavedInBackend(productReceipt)) {
            return offlineDictionariesRepository.savePurchasedDictionary(productReceipt)
                    .flatMapCompletable(o -> premiumContentManager.acknowledgePurchase(productReceipt));
        } else if (!productReceipt.isAcknowledged()) {
            return premiumContentManager.acknowledgePurchase(productReceipt);
        }

        // Reached only when the receipt is both saved and acknowledged, which the upstream filter
        // already drops.
        return Completable.complete();
    }

    public static class Params {
    }
}
