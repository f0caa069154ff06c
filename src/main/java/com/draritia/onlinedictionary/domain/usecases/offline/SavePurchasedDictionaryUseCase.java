/*
 * Saves a store purchase receipt as a purchased dictionary through the repository and passes the
 * saved dictionary model on. For each emitted model it also starts acknowledging the purchase with
 * the premium content manager. That acknowledgement runs as its own subscription, so its outcome
 * does not reach this stream.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.base.ObservableUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SavePurchasedDictionaryUseCase extends ObservableUseCase<SavePurchasedDictionaryUseCase.Params, OfflineDictionaryModel> {

    private final OfflineDictionariesRepository offlineDictionariesRepository;
    private final PremiumContentManager premiumContentManager;

    @Inject
    public SavePurchasedDictionaryUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                          UISchedulerProvider uiSchedulerProvider,
                                          OfflineDictionariesRepository offlineDictionariesRepository,
                                          PremiumContentManager premiumContentManager) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.offlineDictionariesRepository = offlineDictionariesRepository;
        this.premiumContentManager = premiumContentManager;
    }

    @Override
    protected Observable<OfflineDictionaryModel> buildUseCase(Params params) {
        // doOnNext acknowledges once for each model emitted. If the save emits nothing or fails
        // first, no acknowledgement is started.
        return offlineDictionariesRepository.savePurchasedDictionary(params.productReceipt)
                .doOnNext(o -> acknowledgePurchase(params.productReceipt));
    }

    private void acknowledgePurchase(InAppProductReceipt productReceipt) {
        // The acknowledgement Completable is subscribed here rather than composed into the stream.
        // The saved model is delivered whether or not acknowledging succeeds.
        premiumContentManager.acknowledgePurchase(productReceipt).subscribe(new EmptyCompletableObserver());
    }

    public static class Params {
        /**
         * Package-private and final, so buildUseCase reads it directly and it cannot change after
         * construction.
         */
        final InAppProductReceipt productReceipt;

        public Params(InAppProductReceipt productReceipt) {
            this.productReceipt = productReceipt;
        }
    }
}
