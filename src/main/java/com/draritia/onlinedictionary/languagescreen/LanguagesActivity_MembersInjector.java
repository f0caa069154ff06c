/*
 * Dagger members injector for LanguagesActivity. The constructor and create take eleven providers:
 * nine feed fields on BaseActivity and two feed this activity's own appPreferences and analytics.
 * injectMembers fills the base-class fields first through BaseActivity_MembersInjector's static
 * setters, then the two own fields. LanguagesActivity.onCreate triggers this through
 * getApplicationComponent().inject(this) before it reads any injected field.
 */
package com.draritia.onlinedictionary.languagescreen;

import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LanguagesActivity_MembersInjector implements MembersInjector<LanguagesActivity> {

    private final Provider<Navigator> navigatorProvider;
    private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;
    private final Provider<EventBusManager> eventBusManagerProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<AppModeManager> appModeManagerProvider;
    /**
     * Feeds the base-class preferences field through injectPreferences.
     */
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<TrainerNavigator> trainerNavigatorProvider;
    private final Provider<ConsentManagement> consentManagementProvider;
    private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;
    /**
     * Feeds LanguagesActivity.appPreferences. It is a separate provider of the same type as
     * preferencesProvider, so the two fields hold one object only if the providers return the same
     * instance.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * The parameter order must match the order callers pass. The two AppPreferences providers have
     * the same type, so swapping them would still compile and would silently exchange which field
     * each one fills.
     */
    public LanguagesActivity_MembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
            Provider<EventBusManager> eventBusManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<AppModeManager> appModeManagerProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<TrainerNavigator> trainerNavigatorProvider,
            Provider<ConsentManagement> consentManagementProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Analytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
        this.eventBusManagerProvider = eventBusManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.appModeManagerProvider = appModeManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.trainerNavigatorProvider = trainerNavigatorProvider;
        this.consentManagementProvider = consentManagementProvider;
        this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that forwards all eleven providers to the constructor in the same order.
     */
    public static MembersInjector<LanguagesActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
            Provider<EventBusManager> eventBusManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<AppModeManager> appModeManagerProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<TrainerNavigator> trainerNavigatorProvider,
            Provider<ConsentManagement> consentManagementProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Analytics> analyticsProvider) {
        return new LanguagesActivity_MembersInjector(
        navigatorProvider, 
        crossModuleNavigatorNavigatorProvider, 
        eventBusManagerProvider, 
        dialogManagerProvider, 
        appModeManagerProvider, 
        preferencesProvider, 
        trainerNavigatorProvider, 
        consentManagementProvider, 
        ponsToastNotificationManagerProvider, 
        appPreferencesProvider, 
        analyticsProvider);
    }

    @Override
    public void injectMembers(LanguagesActivity instance) {
        // Each setter is a plain field assignment, and every provider's get() runs at injection
        // time, so values are fetched fresh on each injectMembers call unless a provider is
        // scoped.
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
        BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
        BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
        BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
        BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
        // The activity's own fields are set after all nine base-class fields.
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Public and static like the BaseActivity_MembersInjector setters above, so it can be called
     * without an injector instance.
     */
    public static void injectAppPreferences(LanguagesActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * Writes the field directly, which works only while analytics is not private.
     */
    public static void injectAnalytics(LanguagesActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
