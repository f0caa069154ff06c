/*
 * Dagger members injector for HistoryViewLayout. It holds one provider per injected field.
 * injectMembers pulls a value from each provider and writes historyPresenter, then
 * ponsToastNotificationManager, through static helpers that assign the fields directly. Those
 * direct writes from this class only work because the fields are not private.
 * HistoryViewLayout.init reaches this through the application component before it uses the
 * presenter.
 */
package com.draritia.onlinedictionary.history;

import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HistoryViewLayout_MembersInjector implements MembersInjector<HistoryViewLayout> {

    private final Provider<HistoryPresenter> historyPresenterProvider;
    private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

    /**
     * The providers are stored unchanged; no value is fetched until injectMembers runs.
     */
    public HistoryViewLayout_MembersInjector(Provider<HistoryPresenter> historyPresenterProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
        this.historyPresenterProvider = historyPresenterProvider;
        this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    }

    /**
     * Static factory that forwards both providers to the constructor in the same order.
     */
    public static MembersInjector<HistoryViewLayout> create(Provider<HistoryPresenter> historyPresenterProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
        return new HistoryViewLayout_MembersInjector(historyPresenterProvider, ponsToastNotificationManagerProvider);
    }

    @Override public void injectMembers(HistoryViewLayout instance) {
        // get() runs on each call, so whether repeated injections share a presenter depends on how
        // its provider is scoped.
        injectHistoryPresenter(instance, historyPresenterProvider.get());
        injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance.
     */
    public static void injectHistoryPresenter(HistoryViewLayout instance, HistoryPresenter historyPresenter) {
        instance.historyPresenter = historyPresenter;
    }

    public static void injectPonsToastNotificationManager(HistoryViewLayout instance, PonsToastNotificationManager ponsToastNotificationManager) {
        instance.ponsToastNotificationManager = ponsToastNotificationManager;
    }
}
