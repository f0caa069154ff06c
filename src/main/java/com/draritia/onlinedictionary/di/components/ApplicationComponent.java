/*
 * Declares the singleton-scoped Dagger graph: the listed modules supply bindings, and
 * CoreComponent, as a dependency rather than a parent, adds only the types its provision methods
 * expose. The component must be built with a CoreComponent instance. Each inject method fills the
 * @Inject fields and methods of an object whose constructor Dagger does not call, such as
 * activities, fragments, services, preferences and custom layouts. plusDeveloperSettingsComponent
 * opens a child graph over the same bindings.
 */
package com.draritia.onlinedictionary.di.components;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.alert.AlertInternetDialogFragment;
import com.draritia.onlinedictionary.alert.AlertOfflineDictionaryAvailabilityDialogFragment;
import com.draritia.onlinedictionary.alert.AlertSubscriptionRenewedDialogFragment;
import com.draritia.onlinedictionary.alert.AlertUseDictionaryInOfflineModeDialogFragment;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.auth.register.RegisterActivity;
import com.draritia.onlinedictionary.auth.register.RegisterFirstFragment;
import com.draritia.onlinedictionary.auth.register.RegisterSecondFragment;
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordActivity;
import com.draritia.onlinedictionary.core.di.CoreComponent;
import com.draritia.onlinedictionary.core.di.CoreModule;
import com.draritia.onlinedictionary.core.di.NavigationModule;
import com.draritia.onlinedictionary.data.di.modules.ApiModule;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule;
import com.draritia.onlinedictionary.data.di.modules.GsonModule;
import com.draritia.onlinedictionary.developersettings.DeveloperSettingsComponent;
import com.draritia.onlinedictionary.developersettings.DeveloperSettingsModule;
import com.draritia.onlinedictionary.di.modules.AdsModule;
import com.draritia.onlinedictionary.di.modules.AnalyticsModule;
import com.draritia.onlinedictionary.di.modules.ApplicationModule;
import com.draritia.onlinedictionary.di.modules.ConsentManagementModule;
import com.draritia.onlinedictionary.di.modules.FavoritesModule;
import com.draritia.onlinedictionary.di.modules.LegacyModule;
import com.draritia.onlinedictionary.di.modules.NetworkModule;
import com.draritia.onlinedictionary.di.modules.OcrModule;
import com.draritia.onlinedictionary.di.modules.OfflineModule;
import com.draritia.onlinedictionary.di.modules.SchedulersModule;
import com.draritia.onlinedictionary.di.modules.UseCaseModule;
import com.draritia.onlinedictionary.di.modules.VoiceTranslateModule;
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment;
import com.draritia.onlinedictionary.favorites.FavoritesViewLayout;
import com.draritia.onlinedictionary.fcm.PonsMessagingService;
import com.draritia.onlinedictionary.feedback.BaseFeedbackDialogFragment;
import com.draritia.onlinedictionary.feedback.FeedbackActivity;
import com.draritia.onlinedictionary.feedback.FeedbackFragment;
import com.draritia.onlinedictionary.history.HistoryViewLayout;
import com.draritia.onlinedictionary.languagescreen.LanguagesActivity;
import com.draritia.onlinedictionary.legacy.impressum.ImpressumActivity;
import com.draritia.onlinedictionary.legacy.preferences.AbstractPreferenceFragment;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ConsentManagementPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.OfflineModePreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ShowOnboardingPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.SynchronizeFavoritesPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TapToTranslatePreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerLoginPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerRegisterPreference;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.main.MainViewLayout;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.network.OkHttpInterceptorsModule;
import com.draritia.onlinedictionary.ocr.OcrActivity;
import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionariesDownloadService;
import com.draritia.onlinedictionary.onboarding.OnboardingActivity;
import com.draritia.onlinedictionary.onboarding.OnboardingFragment;
import com.draritia.onlinedictionary.onboardinginit.OnboardingInitActivity;
import com.draritia.onlinedictionary.onlinelanguages.OnlineLanguagesViewLayout;
import com.draritia.onlinedictionary.permissions.PermissionsFragment;
import com.draritia.onlinedictionary.pronunciation.PronunciationDialogFragment;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.splash.SplashActivity;
import com.draritia.onlinedictionary.taptotranslate.TapToTranslateService;
import com.draritia.onlinedictionary.trainer.ExportToTrainerDialogFragment;
import com.draritia.onlinedictionary.trainer.ListOfTrainerLessonsAvailableDialogFragment;
import com.draritia.onlinedictionary.views.TopHintViewLayout;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOfflineViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOnlineViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateGuideActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryDetailsActivity;
import com.draritia.onlinedictionary.zoom.ZoomActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application's object graph: one inject method per class that receives fields, and the
 * developer settings subcomponent.
 */
@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                ApiModule.class,
                GsonModule.class,
                DatabaseModule.class,
                NetworkModule.class,
                OkHttpInterceptorsModule.class,
                SchedulersModule.class,
                UseCaseModule.class,
                AdsModule.class,
                AnalyticsModule.class,
                ConsentManagementModule.class,
                FavoritesModule.class,
                LegacyModule.class,
                OcrModule.class,
                OfflineModule.class,
                VoiceTranslateModule.class,
                DeveloperSettingsModule.class,
                NavigationModule.class,
                CoreModule.class
        },
        dependencies = CoreComponent.class
)
public interface ApplicationComponent {

    // Members injection follows the declared parameter type, so this fills only members declared
    // in BaseActivity and its superclasses. A subclass that declares its own @Inject fields needs
    // a method for its own type, or those fields stay null.
    void inject(BaseActivity baseActivity);

    // Inherited @Inject members are injected too, superclass members before the subclass's own, so
    // fields set up in a supertype are already filled when the subclass's injected methods run.
    void inject(MainActivity mainActivity);

    // Dagger checks at build time that every @Inject member of each type listed here has a binding
    // from the listed modules or from CoreComponent. A missing binding fails compilation; it does
    // not leave a null at run time.
    void inject(ResultsViewLayout resultsViewLayout);

    void inject(HistoryViewLayout historyViewLayout);

    // A @Singleton binding is held once per component instance. The application and every screen
    // injected through the same component therefore share one object, while a second component
    // built from scratch would hold its own copy.
    void inject(ResultsApplication resultsApplication);

    void inject(ToolbarViewLayout toolbarViewLayout);

    void inject(SplashActivity splashActivity);

    void inject(LegacyActivity legacyActivity);

    void inject(ImpressumActivity impressumActivity);

    // Each autocompletion layout type gets its own method. Because injection follows the static
    // type, one method does not cover another type's own fields, even when the objects are passed
    // around under a shared supertype.
    void inject(AutocompletionOnlineViewLayout autocompletionOnlineViewLayout);

    void inject(FavoritesViewLayout favoritesViewLayout);

    void inject(MainScreenTabsLayout mainScreenTabsLayout);

    void inject(UserOverlayHintViewLayout userOverlayHintViewLayout);

    void inject(ListOfTrainerLessonsAvailableDialogFragment listOfTrainerLessonsAvailableDialogFragment);

    void inject(FeedbackActivity feedbackActivity);

    void inject(FeedbackFragment feedbackFragment);

    void inject(NavigationBarViewLayout navigationBarViewLayout);

    void inject(LanguagesActivity languagesActivity);

    void inject(MainViewLayout mainViewLayout);

    // Dialog fragments can be recreated by the framework through their no-argument constructor
    // after a configuration change, so injection has to run again on every new instance before its
    // fields are read.
    void inject(AlertInternetDialogFragment alertInternetDialogFragment);

    void inject(AlertOfflineDictionaryAvailabilityDialogFragment alertOfflineDictionaryAvailabilityDialogFragment);

    void inject(AlertSubscriptionRenewedDialogFragment alertSubscriptionRenewedDialogFragment);

    // Services are instantiated by the system and not by Dagger, so their @Inject fields stay null
    // until this method is called on the instance.
    void inject(OfflineDictionariesDownloadService offlineDictionariesDownloadService);

    void inject(AutocompletionOfflineViewLayout autocompletionOfflineViewLayout);

    void inject(LoginActivity loginActivity);

    void inject(AlertUseDictionaryInOfflineModeDialogFragment alertUseDictionaryInOfflineModeDialogFragment);

    // Custom preferences are created by the preference framework and are not reached by any
    // screen's injection. Any new preference class with @Inject fields needs its own method here.
    void inject(OfflineModePreference offlineModePreference);

    void inject(ZoomActivity zoomActivity);

    void inject(TopHintViewLayout topHintViewLayout);

    void inject(TrainerRegisterPreference trainerRegisterPreference);

    void inject(TrainerLoginPreference trainerLoginPreference);

    void inject(OnlineLanguagesViewLayout onlineLanguagesViewLayout);

    void inject(AutocompletionViewLayout autocompletionViewLayout);

    // Declared for the abstract type, so every concrete subclass can pass itself here but receives
    // only the members declared on AbstractPreferenceFragment and above.
    void inject(AbstractPreferenceFragment abstractPreferenceFragment);

    void inject(OnboardingFragment onboardingFragment);

    void inject(ShowOnboardingPreference showOnboardingPreference);

    void inject(ConsentManagementPreference consentManagementPreference);

    void inject(OnboardingActivity onboardingActivity);

    void inject(TapToTranslateService tapToTranslateService);

    void inject(OnboardingInitActivity onboardingInitActivity);

    void inject(TapToTranslatePreference tapToTranslatePreference);

    void inject(ExportToTrainerDialogFragment exportToTrainerDialogFragment);

    void inject(OcrActivity ocrActivity);

    void inject(PonsCustomDialogFragment ponsCustomDialogFragment);

    // Same static-type rule as for the abstract preference fragment: only fields declared on
    // BaseFeedbackDialogFragment and its supertypes are filled, not those a subclass adds.
    void inject(BaseFeedbackDialogFragment baseFeedbackDialogFragment);

    void inject(SynchronizeFavoritesPreference synchronizeFavoritesPreference);

    void inject(PronunciationDialogFragment pronunciationDialogFragment);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(RegisterActivity registerActivity);

    void inject(RegisterFirstFragment registerFirstFragment);

    void inject(RegisterSecondFragment registerSecondFragment);

    // Each voice-translate screen has its own method because each is a distinct type. Moving a
    // field into a shared supertype would need a method for that supertype to fill it.
    void inject(VoiceTranslateActivity voiceTranslateActivity);

    void inject(PermissionsFragment permissionsFragment);

    void inject(VoiceTranslateHistoryActivity voiceTranslateHistoryActivity);

    void inject(VoiceTranslateHistoryDetailsActivity voiceTranslateHistoryDetailsActivity);

    void inject(VoiceTranslateGuideActivity voiceTranslateGuideActivity);

    // Messaging services are also created by the system, so the service has to inject itself
    // before it reads any field.
    void inject(PonsMessagingService ponsMessagingService);

    // Each call returns a new child graph that can use every parent binding, including @Singleton
    // instances shared with the parent. The subcomponent declares no modules, so the factory
    // method takes no arguments.
    DeveloperSettingsComponent plusDeveloperSettingsComponent();
}
