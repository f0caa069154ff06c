/*
 * Wires the application-wide services. Static methods build most singletons from other bindings.
 * The three instance methods hand out the ResultsApplication passed to the constructor: as itself,
 * as the Context every other service receives, and inside each DialogDelegate. EventBusManager,
 * built from Bus and AppPreferences, feeds AppModeManager, Navigator and PronunciationPlayer.
 * AppModeManager and Navigator need each other, so AppModeManager takes Navigator lazily. Gson is
 * requested under two qualifiers, offlineDictionaryGson and cleanGson, and both must be bound for
 * the graph to resolve.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.appmode.AppModeManagerImpl;
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper;
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelperImpl;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.data.api.AuthTrainerApiService;
import com.draritia.onlinedictionary.data.api.PostLoginApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDB;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;
import com.draritia.onlinedictionary.data.repository.AuthTrainerRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.AuthorizationRepositoryImpl;
import com.draritia.onlinedictionary.dialog.DialogDelegate;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.dialog.DialogManagerImpl;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.Bus;
import com.draritia.onlinedictionary.eventbus.BusImpl;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.EventBusManagerImpl;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.NavigatorImpl;
import com.draritia.onlinedictionary.preferences.AppPreferencesImpl;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManagerImpl;
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayer;
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayerImpl;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechDownloader;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayerImpl;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManager;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManagerImpl;
import com.draritia.onlinedictionary.support.language.LanguageNameProvider;
import com.draritia.onlinedictionary.support.language.LanguageNameProviderImpl;
import com.draritia.onlinedictionary.utils.DateTimeProviderImpl;
import com.draritia.onlinedictionary.utils.PlayStoreUriProvider;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.PonsClipboardManagerImpl;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.Lazy;
import dagger.Provides;

import javax.annotation.Nonnull;
import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * The only state in this module. Because it is held per instance, the component needs an
     * ApplicationModule object, unlike AdsModule and AnalyticsModule.
     */
    private final ResultsApplication application;

    /**
     * Stores the application that the Context, ResultsApplication and DialogDelegate bindings all
     * hand out.
     */
    public ApplicationModule(ResultsApplication application) {
        this.application = application;
    }

    /**
     * One EventBusManagerImpl wraps the single Bus and AppPreferences, and the managers below that
     * take EventBusManager share this instance.
     */
    @Provides
    @Singleton
    static EventBusManager provideEventBusManager(Bus bus,
                                                  AppPreferences appPreferences) {
        return new EventBusManagerImpl(bus, appPreferences);
    }

    /**
     * Navigator is taken as Lazy because provideNavigator in turn requires AppModeManager. With a
     * direct Navigator parameter each would need the other built first, and the graph could not be
     * constructed. Resolving the Lazy while AppModeManagerImpl is still being constructed would
     * ask for AppModeManager again before it exists.
     */
    @Provides
    @Singleton
    static AppModeManager provideAppModeManager(Context context,
                                                Lazy<Navigator> navigator,
                                                DialogManager dialogManager,
                                                AppPreferences appPreferences,
                                                EventBusManager eventBusManager,
                                                OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper,
                                                OfflineDictionariesProvider offlineDictionariesProvider) {
        // The constructor takes the expiration helper and the dictionaries provider before
        // eventBusManager, which is not this method's parameter order. When editing, match the
        // arguments by type.
        return new AppModeManagerImpl(
                context,
                navigator,
                dialogManager,
                appPreferences,
                offlineDictionaryExpirationHelper,
                offlineDictionariesProvider,
                eventBusManager);
    }

    /**
     * Receives the finished AppModeManager directly, so this side of the cycle is eager. The
     * constructor takes appModeManager before appPreferences, unlike the parameter list.
     */
    @Provides
    @Singleton
    static Navigator provideNavigator(Context context,
                                      EventBusManager eventBusManager,
                                      AppPreferences appPreferences,
                                      AppModeManager appModeManager,
                                      PonsToastNotificationManager toastNotificationManager,
                                      CrossModuleNavigator crossModuleNavigator) {
        return new NavigatorImpl(context,
                eventBusManager, appModeManager, appPreferences, toastNotificationManager, crossModuleNavigator);
    }

    /**
     * An instance method rather than static, because it reads the stored application.
     */
    @Provides
    @Singleton
    public ResultsApplication provideResultsApplication() {
        return this.application;
    }

    /**
     * Returns the same object as provideResultsApplication, typed as Context. Every Context-taking
     * binding in this module therefore receives the application rather than an Activity.
     */
    @Singleton
    @Provides
    public Context provideContext() {
        return this.application;
    }

    /**
     * Takes the Gson qualified offlineDictionaryGson, a different binding from the cleanGson used
     * by the database and the authorization repository. Changing the qualifier changes which Gson
     * AppPreferencesImpl receives.
     */
    @Provides
    @Singleton
    static AppPreferences provideAppPreferences(Context context, AppPreferencesLegacy appPreferencesLegacy, @Named("offlineDictionaryGson") Gson gson) {
        return new AppPreferencesImpl(context, appPreferencesLegacy, gson);
    }

    /**
     * Nonnull matches the body, which always returns a new BusImpl, and EventBusManagerImpl shares
     * that single Bus.
     */
    @Provides
    @Singleton
    @Nonnull
    static Bus provideBus() {
        return new BusImpl();
    }

    /**
     * Has no scope annotation, so each request builds a new DialogDelegate around the application.
     * DialogManager is a singleton and keeps the one delegate it was given.
     */
    @Provides
    DialogDelegate dialogDelegate() {
        return new DialogDelegate(this.application);
    }

    /**
     * One OfflineDictionaryDB is shared app-wide, and it receives the cleanGson Gson.
     */
    @Provides
    @Singleton
    static OfflineDictionaryDatabase provideOfflineDictionaryDatabase(Context context, @Named("cleanGson") Gson gson) {
        return new OfflineDictionaryDB(context, gson);
    }

    @Provides
    @Singleton
    static DateTimeProvider providerDateTimeProvider() {
        return new DateTimeProviderImpl();
    }

    @Provides
    @Singleton
    static LanguageNameProvider provideLanguageNameProvider(Context context) {
        return new LanguageNameProviderImpl(context);
    }

    @Provides
    @Singleton
    static PonsToastNotificationManager provideToastNotificationManager(AppPreferences appPreferences) {
        return new PonsToastNotificationManagerImpl(appPreferences);
    }

    /**
     * A concrete class bound to itself, unlike most bindings here, which bind an interface to its
     * Impl.
     */
    @Provides
    @Singleton
    static TextToSpeechDownloader provideTextToSpeechDownloader(Context context) {
        return new TextToSpeechDownloader(context);
    }

    /**
     * Also needs OfflineDictionariesProvider and AppPreferences. AppModeManager takes it as a
     * parameter, so it is built before AppModeManager.
     */
    @Provides
    @Singleton
    static DialogManager provideDialogManager(AppPreferences appPreferences,
                                              OfflineDictionariesProvider offlineDictionariesProvider,
                                              DialogDelegate dialogDelegate) {
        return new DialogManagerImpl(appPreferences, offlineDictionariesProvider, dialogDelegate);
    }

    /**
     * Combines the TextToSpeechPlayer singleton with the online repository and the event bus.
     * Requesting the pronunciation player therefore forces TextToSpeechPlayerImpl and
     * EventBusManagerImpl to exist first.
     */
    @Provides
    @Singleton
    static PronunciationPlayer providePronunciationPlayer(Context context,
                                                          AppPreferences appPreferences,
                                                          TextToSpeechPlayer textToSpeechPlayer,
                                                          OnlineDictionaryRepository onlineDictionaryRepository,
                                                          EventBusManager eventBusManager) {
        return new PronunciationPlayerImpl(context, appPreferences, textToSpeechPlayer, onlineDictionaryRepository, eventBusManager);
    }

    @Provides
    @Singleton
    static PonsClipboardManager providePonsClipboardManager(Context context) {
        return new PonsClipboardManagerImpl(context);
    }

    @Provides
    @Singleton
    static PonsNotificationManager providePonsNotificationManager(Context context) {
        return new PonsNotificationManager(context);
    }

    @Provides
    @Singleton
    static SpeechRecognitionManager provideSpeechRecognitionManager(Context context) {
        return new SpeechRecognitionManagerImpl(context);
    }

    @Provides
    @Singleton
    static TextToSpeechPlayer provideTextToSpeechPlayer(Context context) {
        return new TextToSpeechPlayerImpl(context);
    }

    /**
     * Receives three API services and the cleanGson Gson. ThirdPartyLoginHelper below reuses this
     * single repository instead of building its own.
     */
    @Provides
    @Singleton
    static AuthorizationRepository provideAuthorizationRepository(TrainerApiService trainerApiService,
                                                                  PostLoginApiService postLoginApiService,
                                                                  WebsiteAuthApiService websiteAuthApiService,
                                                                  @Named("cleanGson") Gson gson) {
        return new AuthorizationRepositoryImpl(trainerApiService, postLoginApiService, websiteAuthApiService, gson);
    }

    /**
     * Kept separate from AuthorizationRepository and needs only AuthTrainerApiService.
     */
    @Provides
    @Singleton
    static AuthTrainerRepository provideAuthTrainerRepository(AuthTrainerApiService authTrainerApiService) {
        return new AuthTrainerRepositoryImpl(authTrainerApiService);
    }

    @Provides
    @Singleton
    static ThirdPartyLoginHelper provideThirdPartyLoginHelper(AuthorizationRepository authorizationRepository) {
        return new ThirdPartyLoginHelperImpl(authorizationRepository);
    }

    @Provides
    @Singleton
    static PlayStoreUriProvider providePlayStoreUriProvider(Context context) {
        return new PlayStoreUriProvider(context);
    }
}
