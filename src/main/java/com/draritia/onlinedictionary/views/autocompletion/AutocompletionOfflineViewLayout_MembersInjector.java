/*
 * Fills the offline autocompletion layout's presenter and toast manager fields from two providers.
 * injectMembers asks each provider for a value on every call, presenter first and toast manager
 * second, and writes it through the static helpers, which can also be called on their own with
 * ready values. create is a factory equal to the constructor.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOfflinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompletionOfflineViewLayout_MembersInjector
        implements MembersInjector<AutocompletionOfflineViewLayout> {
    /**
     * Held, not resolved, so each injection gets whatever instance the provider returns at that
     * time.
     */
    private final Provider<AutocompletionOfflinePresenter>
            autocompletionPresenterProvider;
    private final Provider<PonsToastNotificationManager>
            ponsToastNotificationManagerProvider;

    public AutocompletionOfflineViewLayout_MembersInjector(
            Provider<AutocompletionOfflinePresenter> autocompletionPresenterProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
        this.autocompletionPresenterProvider = autocompletionPresenterProvider;
        this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    }

    public static MembersInjector<AutocompletionOfflineViewLayout> create(
            Provider<AutocompletionOfflinePresenter> autocompletionPresenterProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
        return new AutocompletionOfflineViewLayout_MembersInjector(
                autocompletionPresenterProvider, ponsToastNotificationManagerProvider);
    }

    @Override
    public void injectMembers(AutocompletionOfflineViewLayout instance) {
        injectAutocompletionPresenter(instance, autocompletionPresenterProvider.get());
        injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    }

    public static void injectAutocompletionPresenter(
            AutocompletionOfflineViewLayout instance,
            AutocompletionOfflinePresenter autocompletionPresenter) {
        // Direct field write; this needs the target field to be non-private and in the same
        // package.
        instance.autocompletionPresenter = autocompletionPresenter;
    }

    public static void injectPonsToastNotificationManager(
            AutocompletionOfflineViewLayout instance,
            PonsToastNotificationManager ponsToastNotificationManager) {
        instance.ponsToastNotificationManager = ponsToastNotificationManager;
    }
}
