/*
 * Sets the eight injected fields of a ResultsViewLayout from Dagger providers. The providers are
 * stored once at construction. Each injectMembers call asks every provider for a value and writes
 * it into the matching field through the static inject methods. Whether instances are shared
 * between views therefore depends on how the providers were built.
 */
package com.draritia.onlinedictionary.results;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.ResultsListPresenter;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultsViewLayout_MembersInjector implements MembersInjector<ResultsViewLayout> {
    private final Provider<ResultsListPresenter> resultsListPresenterProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<EventBusManager> eventBusManagerProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

    private final Provider<PonsClipboardManager> ponsClipboardManagerProvider;

    /**
     * Stores the providers without calling them; no value is fetched until injectMembers runs.
     */
    public ResultsViewLayout_MembersInjector(Provider<ResultsListPresenter> resultsListPresenterProvider, Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider, Provider<PonsClipboardManager> ponsClipboardManagerProvider) {
        this.resultsListPresenterProvider = resultsListPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.eventBusManagerProvider = eventBusManagerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
        this.ponsClipboardManagerProvider = ponsClipboardManagerProvider;
    }

    /**
     * Has the same effect as calling the constructor with the same eight providers, but returns
     * the MembersInjector interface type.
     */
    public static MembersInjector<ResultsViewLayout> create(Provider<ResultsListPresenter> resultsListPresenterProvider, Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider, Provider<EventBusManager> eventBusManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider, Provider<PonsClipboardManager> ponsClipboardManagerProvider) {
        return new ResultsViewLayout_MembersInjector(resultsListPresenterProvider, analyticsProvider, navigatorProvider, dialogManagerProvider, eventBusManagerProvider, appPreferencesProvider, ponsToastNotificationManagerProvider, ponsClipboardManagerProvider);
    }

    @Override
    public void injectMembers(ResultsViewLayout instance) {
        injectResultsListPresenter(instance, resultsListPresenterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectEventBusManager(instance, eventBusManagerProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
        injectPonsClipboardManager(instance, ponsClipboardManagerProvider.get());
    }

    /**
     * Each of these static setters assigns one field directly. This works because the fields in
     * ResultsViewLayout have package access and this class is in the same package.
     */
    public static void injectResultsListPresenter(ResultsViewLayout instance, ResultsListPresenter resultsListPresenter) {
        instance.resultsListPresenter = resultsListPresenter;
    }

    public static void injectAnalytics(ResultsViewLayout instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(ResultsViewLayout instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectDialogManager(ResultsViewLayout instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectEventBusManager(ResultsViewLayout instance, EventBusManager eventBusManager) {
        instance.eventBusManager = eventBusManager;
    }

    public static void injectAppPreferences(ResultsViewLayout instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectPonsToastNotificationManager(ResultsViewLayout instance, PonsToastNotificationManager ponsToastNotificationManager) {
        instance.ponsToastNotificationManager = ponsToastNotificationManager;
    }

    public static void injectPonsClipboardManager(ResultsViewLayout instance, PonsClipboardManager ponsClipboardManager) {
        instance.ponsClipboardManager = ponsClipboardManager;
    }
}
