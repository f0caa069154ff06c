/*
 * Asks PremiumContentManager to refresh the ads-free subscription info and exposes that as a
 * Completable. Params is empty, and execute builds one for callers.
 */
package com.draritia.onlinedictionary.domain.usecases.main;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UpdateAdsFreeSubscriptionUseCase extends CompletableUseCase<UpdateAdsFreeSubscriptionUseCase.Params> {

    private final PremiumContentManager premiumContentManager;

    @Inject
    public UpdateAdsFreeSubscriptionUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                            UISchedulerProvider uiSchedulerProvider,
                                            PremiumContentManager premiumContentManager) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.premiumContentManager = premiumContentManager;
    }

    /**
     * Passes a fresh empty Params to the base class create method. buildUseCase ignores it, so
     * every call runs the same refresh.
     */
    public Completable execute() {
        return super.create(new Params());
    }

    @Override
    public Completable buildUseCase(Params params) {
        // The whole update is delegated, and completion or error comes from the returned
        // Completable.
        return premiumContentManager.updateAdsFreeSubscriptionInfo();
    }

    /**
     * Empty placeholder that exists only to satisfy the CompletableUseCase type parameter.
     */
    public static class Params {

    }
}
