/*
 * Assembles the app-wide object graph with Dagger's runtime helpers and hands its objects to
 * activities, fragments, views, preferences and services. The Builder collects module instances,
 * and build() supplies defaults for the optional ones. The private ApplicationComponentImpl then
 * assigns its provider fields in five initialize steps, and its inject overloads copy objects from
 * those providers into each target's fields. Most providers are wrapped in DoubleCheck, so each
 * object is created on the first get() and reused for the life of the component; presenters and a
 * few helpers are instead rebuilt on every injection. A provider field must be assigned before any
 * later factory captures it, so the initialize steps run in a fixed order, and Navigator and
 * AppModeManager are joined through a DelegateFactory.
 */
package com.draritia.onlinedictionary.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.ResultsApplication_MembersInjector;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.ads.ContentUrlGenerator;
import com.draritia.onlinedictionary.ads.ContentUrlGenerator_Factory;
import com.draritia.onlinedictionary.ads.IdmAdHelper;
import com.draritia.onlinedictionary.ads.IdmAdHelper_Factory;
import com.draritia.onlinedictionary.alert.AlertInternetDialogFragment;
import com.draritia.onlinedictionary.alert.AlertOfflineDictionaryAvailabilityDialogFragment;
import com.draritia.onlinedictionary.alert.AlertSubscriptionRenewedDialogFragment;
import com.draritia.onlinedictionary.alert.AlertUseDictionaryInOfflineModeDialogFragment;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.auth.login.LoginActivity_MembersInjector;
import com.draritia.onlinedictionary.auth.login.LoginPresenter;
import com.draritia.onlinedictionary.auth.login.LoginPresenter_Factory;
import com.draritia.onlinedictionary.auth.register.RegisterActivity;
import com.draritia.onlinedictionary.auth.register.RegisterActivity_MembersInjector;
import com.draritia.onlinedictionary.auth.register.RegisterFirstFragment;
import com.draritia.onlinedictionary.auth.register.RegisterFirstFragment_MembersInjector;
import com.draritia.onlinedictionary.auth.register.RegisterFirstPresenter;
import com.draritia.onlinedictionary.auth.register.RegisterSecondFragment;
import com.draritia.onlinedictionary.auth.register.RegisterSecondFragment_MembersInjector;
import com.draritia.onlinedictionary.auth.register.RegisterSecondPresenter;
import com.draritia.onlinedictionary.auth.register.RegisterSecondPresenter_Factory;
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordActivity;
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordActivity_MembersInjector;
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordPresenter;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics;
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics;
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.di.CoreComponent;
import com.draritia.onlinedictionary.core.di.CoreModule;
import com.draritia.onlinedictionary.core.di.CoreModule_ProvideAppPreferencesManagerFactory;
import com.draritia.onlinedictionary.core.di.CoreModule_ProvideBillingManagerFactory;
import com.draritia.onlinedictionary.core.di.CoreModule_ProvidePremiumContentHelperFactory;
import com.draritia.onlinedictionary.core.di.CoreModule_ProvidePremiumContentManagerFactory;
import com.draritia.onlinedictionary.core.di.CoreModule_ProvideSharedPreferencesFactory;
import com.draritia.onlinedictionary.core.di.NavigationModule;
import com.draritia.onlinedictionary.core.di.NavigationModule_ProvideCrossModuleNavigatorFactory;
import com.draritia.onlinedictionary.core.inapp.billing.BillingManager;
import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.core.utils.CorePreferences;
import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.api.AuthTrainerApiService;
import com.draritia.onlinedictionary.data.api.NewTrainerApiService;
import com.draritia.onlinedictionary.data.api.PostLoginApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDataBase;
import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;
import com.draritia.onlinedictionary.data.db.TrainerExportDataBase;
import com.draritia.onlinedictionary.data.deserializers.ApiHitDeserializer;
import com.draritia.onlinedictionary.data.deserializers.ApiLanguageTranslationDeserializer;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideAuthTrainerApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideBaseUrlFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideDictionaryRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideLegacyTrainerRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideNewTrainerApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideOfflineDictionariesRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideOfflineDictionaryRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvidePostLoginApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideTrainerApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.ApiModule_ProvideWebsiteAuthApiServiceFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideConversationHistoryDataBaseFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideConversationHistoryRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideFavoritesRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideHistoryRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideTrainerExportDataBaseFactory;
import com.draritia.onlinedictionary.data.di.modules.DatabaseModule_ProvideTrainerExportDataRepositoryFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideApiHitDeserializerFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideApiLanguageTranslationDeserializerFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideCleanGsonFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideDictionaryApiGsonMapperFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideGsonWithApiHitDeserializerFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory;
import com.draritia.onlinedictionary.data.di.modules.GsonModule_ProvideTrainerApiGsonMapperFactory;
import com.draritia.onlinedictionary.developersettings.DeveloperSettingsComponent;
import com.draritia.onlinedictionary.developersettings.DeveloperSettingsModule;
import com.draritia.onlinedictionary.developersettings.DeveloperSettingsModule_ProvideMainActivityViewModifierFactory;
import com.draritia.onlinedictionary.di.modules.AdsModule_ProvideAdsManagerFactory;
import com.draritia.onlinedictionary.di.modules.AnalyticsModule_AmplitudeAnalyticsFactory;
import com.draritia.onlinedictionary.di.modules.AnalyticsModule_ProvideAnalyticsFactory;
import com.draritia.onlinedictionary.di.modules.AnalyticsModule_ProvideFacebookAnalyticsFactory;
import com.draritia.onlinedictionary.di.modules.AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_DialogDelegateFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideAppModeManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideAppPreferencesFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideAuthTrainerRepositoryFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideAuthorizationRepositoryFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideBusFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideContextFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideDialogManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideEventBusManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideLanguageNameProviderFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideOfflineDictionaryDatabaseFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvidePonsClipboardManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvidePonsNotificationManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvidePronunciationPlayerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideResultsApplicationFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideSpeechRecognitionManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideTextToSpeechDownloaderFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideTextToSpeechPlayerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideThirdPartyLoginHelperFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProvideToastNotificationManagerFactory;
import com.draritia.onlinedictionary.di.modules.ApplicationModule_ProviderDateTimeProviderFactory;
import com.draritia.onlinedictionary.di.modules.ConsentManagementModule_ProvideConsentManagementFactory;
import com.draritia.onlinedictionary.di.modules.FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory;
import com.draritia.onlinedictionary.di.modules.FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory;
import com.draritia.onlinedictionary.di.modules.FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory;
import com.draritia.onlinedictionary.di.modules.FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory;
import com.draritia.onlinedictionary.di.modules.LegacyModule_ProvideAppPreferencesLegacyFactory;
import com.draritia.onlinedictionary.di.modules.LegacyModule_ProvideDictionaryProviderFactory;
import com.draritia.onlinedictionary.di.modules.LegacyModule_ProvideFavouritesDataBaseFactory;
import com.draritia.onlinedictionary.di.modules.LegacyModule_ProvideHistoryDatabaseFactory;
import com.draritia.onlinedictionary.di.modules.NetworkModule_ProvideNewTrainerHttpClientFactory;
import com.draritia.onlinedictionary.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.draritia.onlinedictionary.di.modules.NetworkModule_ProvideTrainerHttpClientFactory;
import com.draritia.onlinedictionary.di.modules.OcrModule_ProvideOcrCacheManagerFactory;
import com.draritia.onlinedictionary.di.modules.OcrModule_ProvideOcrResultsValidatorFactory;
import com.draritia.onlinedictionary.di.modules.OcrModule_ProvidePhotoProviderFactory;
import com.draritia.onlinedictionary.di.modules.OcrModule_ProvideTextRecognizerFactory;
import com.draritia.onlinedictionary.di.modules.OfflineModule_ProvideOfflineDictionariesProviderFactory;
import com.draritia.onlinedictionary.di.modules.OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory;
import com.draritia.onlinedictionary.di.modules.SchedulersModule_ProvideBackgroundSchedulerProviderFactory;
import com.draritia.onlinedictionary.di.modules.SchedulersModule_ProvideSchedulersProviderFactory;
import com.draritia.onlinedictionary.di.modules.SchedulersModule_ProvideUISchedulerProviderFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideCreateLessonUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideDeleteFavouriteWithModelFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideInsertHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideSaveFavoriteUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory;
import com.draritia.onlinedictionary.di.modules.VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory;
import com.draritia.onlinedictionary.dialog.DialogDelegate;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment;
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationTranslationPreparer;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;
import com.draritia.onlinedictionary.domain.usecases.TranslateVoiceChatMessageUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOfflineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOnlineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetTextTranslationResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadAutocompletionHintsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadOfflineAutocompletionHintsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.TranslateOcrTextBlocksUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.DeleteFavoriteWithModelUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.GetFavoritesForLanguagePairUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SaveFavoriteUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SynchronizeFavoritesWithApiUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.DeleteHistoryEntryWithWordUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.InsertHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.main.RefreshPremiumContentStateUseCase;
import com.draritia.onlinedictionary.domain.usecases.main.UpdateAdsFreeSubscriptionUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.DeleteDictionaryFilesUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetRenewedDictionarySubscriptionsFromStoreUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.SynchronizePurchasesUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.UpdateUserOwnedOfflineDictionariesStateUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.CreateLessonUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.GetNewTrainerLessonsUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteAllConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetAllConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetConversationHistoryWithIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetMessagesFromConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.SaveConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.UpdateConversationHistoryMessagesUseCase;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.Bus;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.favorites.FavoritesViewLayout;
import com.draritia.onlinedictionary.favorites.FavoritesViewLayout_MembersInjector;
import com.draritia.onlinedictionary.fcm.PonsMessagingService;
import com.draritia.onlinedictionary.fcm.PonsMessagingService_MembersInjector;
import com.draritia.onlinedictionary.feedback.BaseFeedbackDialogFragment;
import com.draritia.onlinedictionary.feedback.BaseFeedbackDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.feedback.FeedbackActivity;
import com.draritia.onlinedictionary.feedback.FeedbackActivity_MembersInjector;
import com.draritia.onlinedictionary.feedback.FeedbackFragment;
import com.draritia.onlinedictionary.feedback.FeedbackFragment_MembersInjector;
import com.draritia.onlinedictionary.feedback.FeedbackHelper;
import com.draritia.onlinedictionary.feedback.FeedbackHelper_Factory;
import com.draritia.onlinedictionary.history.HistoryViewLayout;
import com.draritia.onlinedictionary.history.HistoryViewLayout_MembersInjector;
import com.draritia.onlinedictionary.languagescreen.LanguagesActivity;
import com.draritia.onlinedictionary.languagescreen.LanguagesActivity_MembersInjector;
import com.draritia.onlinedictionary.legacy.impressum.ImpressumActivity;
import com.draritia.onlinedictionary.legacy.impressum.ImpressumActivity_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.AbstractPreferenceFragment;
import com.draritia.onlinedictionary.legacy.preferences.AbstractPreferenceFragment_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ConsentManagementPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ConsentManagementPreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.OfflineModePreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.OfflineModePreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ShowOnboardingPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.ShowOnboardingPreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.SynchronizeFavoritesPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.SynchronizeFavoritesPreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TapToTranslatePreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TapToTranslatePreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerLoginPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerLoginPreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerRegisterPreference;
import com.draritia.onlinedictionary.legacy.preferences.custompreferences.TrainerRegisterPreference_MembersInjector;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity_MembersInjector;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.main.MainActivity_MembersInjector;
import com.draritia.onlinedictionary.main.MainViewLayout;
import com.draritia.onlinedictionary.main.MainViewLayout_MembersInjector;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout_MembersInjector;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout_MembersInjector;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator_Factory;
import com.draritia.onlinedictionary.network.OkHttpInterceptorsModule;
import com.draritia.onlinedictionary.network.OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory;
import com.draritia.onlinedictionary.network.OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory;
import com.draritia.onlinedictionary.ocr.OcrActivity;
import com.draritia.onlinedictionary.ocr.OcrActivity_MembersInjector;
import com.draritia.onlinedictionary.ocr.OcrCacheManager;
import com.draritia.onlinedictionary.ocr.OcrPresenter;
import com.draritia.onlinedictionary.ocr.OcrResultsValidator;
import com.draritia.onlinedictionary.ocr.PhotoProvider;
import com.draritia.onlinedictionary.ocr.TextRecognizer;
import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionariesDownloadService;
import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionariesDownloadService_MembersInjector;
import com.draritia.onlinedictionary.onboarding.OnboardingActivity;
import com.draritia.onlinedictionary.onboarding.OnboardingActivity_MembersInjector;
import com.draritia.onlinedictionary.onboarding.OnboardingFragment;
import com.draritia.onlinedictionary.onboarding.OnboardingFragment_MembersInjector;
import com.draritia.onlinedictionary.onboardinginit.OnboardingInitActivity;
import com.draritia.onlinedictionary.onboardinginit.OnboardingInitActivity_MembersInjector;
import com.draritia.onlinedictionary.onlinelanguages.OnlineLanguagesViewLayout;
import com.draritia.onlinedictionary.onlinelanguages.OnlineLanguagesViewLayout_MembersInjector;
import com.draritia.onlinedictionary.permissions.PermissionsFragment;
import com.draritia.onlinedictionary.permissions.PermissionsFragment_MembersInjector;
import com.draritia.onlinedictionary.permissions.PermissionsHelper;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.FavoritesPresenter;
import com.draritia.onlinedictionary.presenters.HistoryPresenter;
import com.draritia.onlinedictionary.presenters.OnlineLanguagesPresenter;
import com.draritia.onlinedictionary.presenters.ResultsListPresenter;
import com.draritia.onlinedictionary.presenters.SplashPresenter;
import com.draritia.onlinedictionary.presenters.ToolbarPresenter;
import com.draritia.onlinedictionary.presenters.TopHintPresenter;
import com.draritia.onlinedictionary.presenters.TrainerExportPresenter;
import com.draritia.onlinedictionary.presenters.TrainerLessonsListPresenter;
import com.draritia.onlinedictionary.presenters.UserOverlayHintPresenter;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOfflinePresenter;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOnlinePresenter;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionPresenter;
import com.draritia.onlinedictionary.presenters.main.MainPresenter;
import com.draritia.onlinedictionary.pronunciation.PronunciationDialogFragment;
import com.draritia.onlinedictionary.pronunciation.PronunciationDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayer;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechDownloader;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.results.ResultsViewLayout_MembersInjector;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManager;
import com.draritia.onlinedictionary.splash.SplashActivity;
import com.draritia.onlinedictionary.splash.SplashActivity_MembersInjector;
import com.draritia.onlinedictionary.support.language.LanguageNameProvider;
import com.draritia.onlinedictionary.taptotranslate.TapToTranslateService;
import com.draritia.onlinedictionary.taptotranslate.TapToTranslateService_MembersInjector;
import com.draritia.onlinedictionary.trainer.ExportToTrainerDialogFragment;
import com.draritia.onlinedictionary.trainer.ExportToTrainerDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.trainer.ListOfTrainerLessonsAvailableDialogFragment;
import com.draritia.onlinedictionary.trainer.ListOfTrainerLessonsAvailableDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;
import com.draritia.onlinedictionary.utils.SchedulersProvider;
import com.draritia.onlinedictionary.views.TopHintViewLayout;
import com.draritia.onlinedictionary.views.TopHintViewLayout_MembersInjector;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout_MembersInjector;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOfflineViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOfflineViewLayout_MembersInjector;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOnlineViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOnlineViewLayout_MembersInjector;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout_MembersInjector;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout_MembersInjector;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateActivity_MembersInjector;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateConversationSaver;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateGuideActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateGuideActivity_MembersInjector;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryActivity_MembersInjector;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryDetailsActivity;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryDetailsActivity_MembersInjector;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryDetailsPresenter;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryPresenter;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslatePresenter;
import com.draritia.onlinedictionary.zoom.ZoomActivity;
import com.draritia.onlinedictionary.zoom.ZoomActivity_MembersInjector;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Silences unchecked, raw-type, cast and Kotlin-internal warnings for the whole class. It affects
 * only build-time warnings, so the wiring below behaves the same with or without it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplicationComponent {
  // The private constructor keeps this outer class from being instantiated. It serves only as the
  // entry point for builder(), and all graph state lives in ApplicationComponentImpl.
  private DaggerApplicationComponent() {
  }

  // Each call returns an independent Builder. Two builders give two separate graphs, and each
  // graph has its own DoubleCheck caches, so the singletons are per component, not per process.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module objects the graph is built from. The setters can be called in any order
  // and more than once, and the last value wins. Nothing is checked for completeness until
  // build(); only null is rejected before that, at the setter.
  public static final class Builder {
    /**
     * Required field. build() throws if it is still null, because the context, ResultsApplication
     * and DialogDelegate factories all take this exact module instance. Nothing can create a
     * default for it here.
     */
    private ApplicationModule applicationModule;

    /**
     * This field and the next four modules are optional. build() fills any that are still null
     * with a freshly constructed instance, so a caller sets them only to substitute a different
     * module object.
     */
    private OkHttpInterceptorsModule okHttpInterceptorsModule;

    /**
     * A custom DatabaseModule would reach only the favorites repository factory. That is the sole
     * factory below that takes the module instance itself; the other DatabaseModule factories are
     * created without it.
     */
    private DatabaseModule databaseModule;

    /**
     * Unlike most modules, this one outlives construction. injectMainActivity asks it for a view
     * modifier on every MainActivity injection.
     */
    private DeveloperSettingsModule developerSettingsModule;

    /**
     * The navigation module is used in two places. It is captured in the unscoped
     * CrossModuleNavigator provider during initialize, and it is also called directly by
     * crossModuleNavigator() on every activity injection.
     */
    private NavigationModule navigationModule;

    /**
     * The core module supplies billing, shared preferences, core preferences and premium content
     * objects. None of them is cached by this component, so the module's methods run again for
     * each request.
     */
    private CoreModule coreModule;

    /**
     * Required like applicationModule, but it is checked last in build(). There is no default for
     * it, so a null value here always makes build() fail.
     */
    private CoreComponent coreComponent;

    /**
     * Reachable only through DaggerApplicationComponent.builder(), so every component starts from
     * an empty Builder.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a null
     * module fails at the call site rather than later in build(). The setter returns this so calls
     * can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null check and chaining as the other setters. The module given here replaces the one
     * build() would create, and it is the source of both interceptor lists handed to the general
     * OkHttpClient.
     */
    public Builder okHttpInterceptorsModule(OkHttpInterceptorsModule okHttpInterceptorsModule) {
      this.okHttpInterceptorsModule = Preconditions.checkNotNull(okHttpInterceptorsModule);
      return this;
    }

    /**
     * A module passed here is used only for the favorites repository. The history, trainer export
     * and conversation history factories never receive it.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Swapping this module changes the view modifier given to every MainActivity.
     * injectMainActivity asks the module on each injection and keeps no cached result.
     */
    public Builder developerSettingsModule(DeveloperSettingsModule developerSettingsModule) {
      this.developerSettingsModule = Preconditions.checkNotNull(developerSettingsModule);
      return this;
    }

    /**
     * The module passed here is both captured in a provider and kept on the component. The
     * cross-module navigator given to Navigator and the ones injected straight into screens
     * therefore come from the same module object.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Every binding that comes from this module is unscoped in this component, so a replacement
     * module's methods are called each time billing, preferences or premium content objects are
     * requested.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Only a null check is applied here. The builder requirement in build() still rejects a
     * missing value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * The validation order decides which error a caller sees. A missing ApplicationModule is
     * reported first, before any defaults are filled in, and a missing CoreComponent is reported
     * last. Calling build() twice on one builder reuses the same module objects but gives two
     * components with separate singleton caches.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when the setter was never called. No
      // default module is created for it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Defaults are created only when the field is still null, so a module passed through a
      // setter is never overwritten. Example: if the caller set only databaseModule, the other
      // four optional modules are created here and databaseModule is left untouched.
      if (okHttpInterceptorsModule == null) {
        this.okHttpInterceptorsModule = new OkHttpInterceptorsModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (developerSettingsModule == null) {
        this.developerSettingsModule = new DeveloperSettingsModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      // This check comes after the defaults are filled in. A builder that received only
      // applicationModule therefore still fails here, with an error naming CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Hands every module to the implementation in the order its constructor declares. The
      // constructor does all wiring at once, but none of the initialize steps calls get(). No app
      // object is created until a provider is first asked for one.
      return new ApplicationComponentImpl(applicationModule, okHttpInterceptorsModule, databaseModule, developerSettingsModule, navigationModule, coreModule, coreComponent);
    }
  }

  // The only ApplicationComponent implementation that build() returns. Its constructor assigns one
  // provider field per binding, and the inject overloads and private builder methods then read
  // those fields. Instances cached by DoubleCheck live exactly as long as this object, so dropping
  // the component drops every shared instance it created.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Only three modules are kept as fields, because only they are used after construction.
     * Developer settings is used for MainActivity's view modifier, navigation for
     * crossModuleNavigator(), and core for the billing and premium content helpers. The other
     * modules live on only inside the factories built during initialize.
     */
    private final DeveloperSettingsModule developerSettingsModule;

    private final NavigationModule navigationModule;

    private final CoreModule coreModule;

    /**
     * A self reference passed to child components. A DeveloperSettingsComponentImpl gets this
     * graph without needing a separate constructor argument type.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Scoped context. Most Android-facing factories below capture this provider, so it is the
     * first field assigned in initialize.
     */
    private Provider<Context> provideContextProvider;

    /**
     * One bus for the whole component. It is reached through the scoped EventBusManager, so every
     * screen that posts or subscribes through the manager uses the same bus object.
     */
    private Provider<Bus> provideBusProvider;

    /**
     * Legacy preferences are injected directly into legacy activities and the register and login
     * presenters. They are also fed into AppPreferences, so both preference layers work on one
     * legacy object.
     */
    private Provider<AppPreferencesLegacy> provideAppPreferencesLegacyProvider;

    /**
     * Gson configured with the offline dictionary type adapter. AppPreferences and
     * OfflineDictionariesDownloadService share this scoped instance, so both serialize offline
     * dictionary data with the same configuration.
     */
    private Provider<Gson> provideGsonWithOfflineDictionaryTypeAdapterProvider;

    /**
     * The most widely shared binding in the graph. Because it is DoubleCheck-wrapped, constructors
     * and injectors that take it in two parameter positions, such as the autocompletion presenters
     * and MainActivity, receive the very same object twice.
     */
    private Provider<AppPreferences> provideAppPreferencesProvider;

    private Provider<EventBusManager> provideEventBusManagerProvider;

    /**
     * Starts as an empty DelegateFactory because Navigator and AppModeManager need each other. It
     * receives its real, scoped delegate later in initialize.
     */
    private Provider<Navigator> provideNavigatorProvider;

    private Provider<LanguageNameProvider> provideLanguageNameProvider;

    /**
     * The shared clock source. It is read by the offline dictionaries provider, the offline
     * repositories, the premium refresh use case and the conversation saver, so replacing it
     * changes date logic across all of them.
     */
    private Provider<DateTimeProvider> providerDateTimeProvider;

    private Provider<OfflineDictionariesProvider> provideOfflineDictionariesProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks ApplicationModule again. Its only consumer
     * here is the scoped DialogManager provider.
     */
    private Provider<DialogDelegate> dialogDelegateProvider;

    private Provider<DialogManager> provideDialogManagerProvider;

    private Provider<OfflineDictionaryExpirationHelper> provideOfflineDictionaryExpirationHelperProvider;

    /**
     * Scoped AppModeManager. Its factory captured the navigator placeholder before that
     * placeholder was filled, which is safe only because construction waits for the first get().
     */
    private Provider<AppModeManager> provideAppModeManagerProvider;

    private Provider<PonsToastNotificationManager> provideToastNotificationManagerProvider;

    /**
     * Unscoped CrossModuleNavigator provider given to Navigator. Screens instead get theirs from
     * crossModuleNavigator(), which calls the same module method directly.
     */
    private Provider<CrossModuleNavigator> provideCrossModuleNavigatorProvider;

    /**
     * Shared by every screen whose injector calls BaseActivity_MembersInjector, by MainPresenter
     * and by the trainer export dialog. It is assigned only after the Navigator delegate has been
     * set.
     */
    private Provider<TrainerNavigator> trainerNavigatorProvider;

    private Provider<ConsentManagement> provideConsentManagementProvider;

    private Provider<FirebaseAnalyticsTracker> provideFirebaseAnalyticsTrackerProvider;

    private Provider<FacebookAnalytics> provideFacebookAnalyticsProvider;

    private Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;

    /**
     * A single Analytics object merges FirebaseAnalyticsTracker, FacebookAnalytics and
     * AmplitudeAnalytics. Every screen that logs events receives this one scoped instance.
     */
    private Provider<Analytics> provideAnalyticsProvider;

    /**
     * IdmAdHelper and ContentUrlGenerator are unscoped. Their only consumer is the scoped
     * AdsManager.
     */
    private Provider<IdmAdHelper> idmAdHelperProvider;

    private Provider<ContentUrlGenerator> contentUrlGeneratorProvider;

    private Provider<AdsManager> provideAdsManagerProvider;

    private Provider<PonsClipboardManager> providePonsClipboardManagerProvider;

    /**
     * The background and UI scheduler providers are scoped and passed to most use case factories.
     * Those use cases therefore share the same two scheduler sources.
     */
    private Provider<BackgroundSchedulerProvider> provideBackgroundSchedulerProvider;

    private Provider<UISchedulerProvider> provideUISchedulerProvider;

    private Provider<FavoritesDataBase> provideFavouritesDataBaseProvider;

    private Provider<Gson> provideTrainerApiGsonMapperProvider;

    private Provider<OkHttpClient> provideTrainerHttpClientProvider;

    private Provider<TrainerApiService> provideTrainerApiServiceProvider;

    private Provider<FavoritesSynchronizationTranslationPreparer> provideFavoritesSynchronizationTranslationPreparerProvider;

    private Provider<FavoritesComparator> provideFavoritesSynchronizationComparatorProvider;

    /**
     * Unscoped. Each use case built from it (save, get for language pair, delete and synchronize)
     * gets its own FavoritesRepository object, all backed by the same scoped favorites database,
     * trainer API service and comparator.
     */
    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<SaveFavoriteUseCase> provideSaveFavoriteUseCaseProvider;

    /**
     * A plain String binding read only by the ApiService factory. Several fields here share a
     * type, such as the Gson, OkHttpClient and interceptor-list providers, and the field itself is
     * what picks one, not the type.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * The application-level and network-level interceptor lists both come from
     * OkHttpInterceptorsModule. Only the general OkHttpClient receives them; the two trainer
     * clients are built from other inputs.
     */
    private Provider<List<Interceptor>> provideOkHttpInterceptorsProvider;

    private Provider<List<Interceptor>> provideOkHttpNetworkInterceptorsProvider;

    private Provider<ResultsApplication> provideResultsApplicationProvider;

    /**
     * The general client behind the dictionary ApiService. The trainer and new trainer clients are
     * separate OkHttpClient instances with their own inputs.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideCleanGsonProvider;

    private Provider<Gson> provideGsonWithApiHitDeserializerProvider;

    private Provider<ApiHitDeserializer> provideApiHitDeserializerProvider;

    private Provider<ApiLanguageTranslationDeserializer> provideApiLanguageTranslationDeserializerProvider;

    /**
     * The dictionary API mapper depends on both deserializers. The language translation
     * deserializer in turn needs a Gson that already has the hit deserializer, so these four
     * fields form a chain rooted at the clean Gson.
     */
    private Provider<Gson> provideDictionaryApiGsonMapperProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<DictionaryProvider> provideDictionaryProvider;

    /**
     * Online dictionary repository. It is used by search, text translation, autocompletion, OCR
     * translation, pronunciation and voice chat, so every factory that captures it must be
     * assigned after it.
     */
    private Provider<OnlineDictionaryRepository> provideDictionaryRepositoryProvider;

    private Provider<GetOnlineDictionarySearchResultsUseCase> provideGetDictionarySearchResultsUseCaseProvider;

    /**
     * Offline dictionary database built from the context and the clean Gson. The offline
     * repository pairs it with OfflineDictionariesProvider.
     */
    private Provider<OfflineDictionaryDatabase> provideOfflineDictionaryDatabaseProvider;

    private Provider<OfflineDictionaryRepository> provideOfflineDictionaryRepositoryProvider;

    private Provider<GetOfflineDictionarySearchResultsUseCase> provideGetOfflineDictionarySearchResultsUseCaseProvider;

    private Provider<GetTextTranslationResultsUseCase> provideGetTextTranslationResultsUseCaseProvider;

    private Provider<GetHeadwordForFtsIdUseCase> provideGetHeadwordForFtsIdUseCaseProvider;

    private Provider<FeedbackHelper> feedbackHelperProvider;

    private Provider<HistoryDataBase> provideHistoryDatabaseProvider;

    private Provider<HistoryRepository> provideHistoryRepositoryProvider;

    private Provider<InsertHistoryUseCase> provideInsertHistoryUseCaseProvider;

    private Provider<DeleteHistoryEntryWithWordUseCase> provideDeleteHistoryEntryWithIdWithWordProvider;

    private Provider<GetHistoryUseCase> provideGetHistoryUseCaseProvider;

    private Provider<PonsNotificationManager> providePonsNotificationManagerProvider;

    /**
     * Needs both the trainer API service and the dictionary API service, so it is assigned in
     * initialize3, after initialize2 has set both.
     */
    private Provider<OfflineDictionariesRepository> provideOfflineDictionariesRepositoryProvider;

    /**
     * The five CoreModule providers starting here are not DoubleCheck-wrapped, so every get() runs
     * the module method again. The scoped ads-free use case and login presenter cache their own
     * instances, while synchronizePurchasesUseCase() obtains a separate manager through the
     * private helper methods.
     */
    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<CorePreferences> provideAppPreferencesManagerProvider;

    private Provider<PremiumContentHelper> providePremiumContentHelperProvider;

    private Provider<PremiumContentManager> providePremiumContentManagerProvider;

    private Provider<UpdateAdsFreeSubscriptionUseCase> provideGetAdsFreeSubscriptionUseCaseProvider;

    private Provider<UpdateUserOwnedOfflineDictionariesStateUseCase> provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseProvider;

    private Provider<TrainerExportDataBase> provideTrainerExportDataBaseProvider;

    private Provider<TrainerExportDataRepository> provideTrainerExportDataRepositoryProvider;

    private Provider<AuthTrainerApiService> provideAuthTrainerApiServiceProvider;

    /**
     * The new trainer HTTP client depends on this repository, which depends on the auth trainer
     * API service. All three must therefore be assigned in that order, across initialize3 and
     * initialize4.
     */
    private Provider<AuthTrainerRepository> provideAuthTrainerRepositoryProvider;

    private Provider<OkHttpClient> provideNewTrainerHttpClientProvider;

    private Provider<NewTrainerApiService> provideNewTrainerApiServiceProvider;

    private Provider<TrainerRepository> provideLegacyTrainerRepositoryProvider;

    private Provider<ExportOfflineTrainerDataUseCase> provideExportOfflineTrainerDataUseCaseProvider;

    private Provider<OcrCacheManager> provideOcrCacheManagerProvider;

    private Provider<LoadAutocompletionHintsUseCase> provideLoadAutocompletionHintsUseCaseProvider;

    private Provider<GetFavoritesForLanguagePairUseCase> provideGetFavoritesForLanguagePairUseCaseProvider;

    private Provider<DeleteFavoriteWithModelUseCase> provideDeleteFavouriteWithModelProvider;

    private Provider<CreateLessonUseCase> provideCreateLessonUseCaseProvider;

    private Provider<GetNewTrainerLessonsUseCase> provideGetNewTrainerLessonsUseCaseProvider;

    private Provider<SaveTrainerExportInDatabaseUseCase> provideSaveTrainerExportInDatabaseUseCaseProvider;

    private Provider<LoadOfflineAutocompletionHintsUseCase> provideLoadOfflineAutocompletionHintsUseCaseProvider;

    private Provider<TextToSpeechDownloader> provideTextToSpeechDownloaderProvider;

    private Provider<DeleteDictionaryFilesUseCase> provideDeleteDictionaryFilesUseCaseProvider;

    private Provider<WebsiteAuthApiService> provideWebsiteAuthApiServiceProvider;

    private Provider<PostLoginApiService> providePostLoginApiServiceProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    /**
     * Scoped, unlike most presenters here. Every LoginActivity injected by this component receives
     * the same LoginPresenter instance for the component's whole lifetime.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<ThirdPartyLoginHelper> provideThirdPartyLoginHelperProvider;

    private Provider<TextToSpeechPlayer> provideTextToSpeechPlayerProvider;

    private Provider<PronunciationPlayer> providePronunciationPlayerProvider;

    private Provider<PhotoProvider> providePhotoProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<TextRecognizer> provideTextRecognizerProvider;

    private Provider<OcrResultsValidator> provideOcrResultsValidatorProvider;

    private Provider<FavoritesSynchronizationClassifier> provideFavoritesSynchronizationClassifierProvider;

    private Provider<FavoritesDuplicatesDetector> provideFavoritesDuplicatesDetectorProvider;

    private Provider<SynchronizeFavoritesWithApiUseCase> provideSynchronizeFavoritesWithApiUseCaseProvider;

    /**
     * Also scoped. All RegisterSecondFragment injections share one presenter, while
     * RegisterFirstFragment gets a new one each time.
     */
    private Provider<RegisterSecondPresenter> registerSecondPresenterProvider;

    private Provider<TranslateVoiceChatMessageUseCase> provideTranslateVoiceChatMessageUseCaseProvider;

    private Provider<SpeechRecognitionManager> provideSpeechRecognitionManagerProvider;

    private Provider<VoiceTranslateConversationSaver> provideVoiceTranslateConversationSaverProvider;

    private Provider<ConversationHistoryDataBase> provideConversationHistoryDataBaseProvider;

    /**
     * One conversation history repository is shared by the seven conversation history use cases
     * assigned in initialize5.
     */
    private Provider<ConversationHistoryRepository> provideConversationHistoryRepositoryProvider;

    private Provider<SaveConversationHistoryUseCase> provideSaveConversationHistoryUseCaseProvider;

    private Provider<GetAllConversationHistoryUseCase> provideGetAllConversationHistoryUseCaseProvider;

    private Provider<DeleteAllConversationHistoryUseCase> provideDeleteAllConversationHistoryUseCaseProvider;

    private Provider<DeleteConversationHistoryWithIdUseCase> provideDeleteConversationHistoryWithIdUseCaseProvider;

    private Provider<GetMessagesFromConversationHistoryUseCase> provideGetMessagesFromConversationHistoryWithUuidUseCaseProvider;

    private Provider<UpdateConversationHistoryMessagesUseCase> provideUpdateConversationHistoryUseCaseProvider;

    private Provider<GetConversationHistoryWithIdUseCase> provideGetConversationHistoryWithIdUseCaseProvider;

    /**
     * Stores the three retained modules, then runs the five initialize steps in sequence. The
     * order is a hard rule: later steps capture provider fields that earlier steps assign, and a
     * field read too early would still be null and be captured as null.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        OkHttpInterceptorsModule okHttpInterceptorsModuleParam, DatabaseModule databaseModuleParam,
        DeveloperSettingsModule developerSettingsModuleParam,
        NavigationModule navigationModuleParam, CoreModule coreModuleParam,
        CoreComponent coreComponentParam) {
      this.developerSettingsModule = developerSettingsModuleParam;
      this.navigationModule = navigationModuleParam;
      this.coreModule = coreModuleParam;
      // Assigns context, preferences, event bus, navigation, dialogs, analytics and the ad
      // helpers, which are the bindings almost everything else depends on.
      initialize(applicationModuleParam, okHttpInterceptorsModuleParam, databaseModuleParam, developerSettingsModuleParam, navigationModuleParam, coreModuleParam, coreComponentParam);
      // Relies on the context, preferences and event bus fields set by the first step.
      initialize2(applicationModuleParam, okHttpInterceptorsModuleParam, databaseModuleParam, developerSettingsModuleParam, navigationModuleParam, coreModuleParam, coreComponentParam);
      // The third step reads the schedulers, API services, Gson chain and dictionary repository
      // assigned in the second step.
      initialize3(applicationModuleParam, okHttpInterceptorsModuleParam, databaseModuleParam, developerSettingsModuleParam, navigationModuleParam, coreModuleParam, coreComponentParam);
      // The fourth step needs the new trainer HTTP client and the trainer export repository, both
      // assigned at the end of the third step.
      initialize4(applicationModuleParam, okHttpInterceptorsModuleParam, databaseModuleParam, developerSettingsModuleParam, navigationModuleParam, coreModuleParam, coreComponentParam);
      // The last step relies on the favorites comparator from step two and the date-time provider
      // from step one.
      initialize5(applicationModuleParam, okHttpInterceptorsModuleParam, databaseModuleParam, developerSettingsModuleParam, navigationModuleParam, coreModuleParam, coreComponentParam);
    }

    /**
     * Calls the navigation module method directly on every use and caches nothing. Every screen
     * injection gets its own call result, and MainActivity and SplashActivity each trigger it
     * twice: once for the base field and once for their own.
     */
    private CrossModuleNavigator crossModuleNavigator() {
      return NavigationModule_ProvideCrossModuleNavigatorFactory.provideCrossModuleNavigator(navigationModule, provideContextProvider.get());
    }

    /**
     * Builds a new ResultsListPresenter on each ResultsViewLayout injection. All thirteen
     * constructor arguments come from scoped providers, so only the presenter itself is per view.
     */
    private ResultsListPresenter resultsListPresenter() {
      return new ResultsListPresenter(provideSaveFavoriteUseCaseProvider.get(), provideGetDictionarySearchResultsUseCaseProvider.get(), provideGetOfflineDictionarySearchResultsUseCaseProvider.get(), provideGetTextTranslationResultsUseCaseProvider.get(), provideGetHeadwordForFtsIdUseCaseProvider.get(), provideNavigatorProvider.get(), provideEventBusManagerProvider.get(), feedbackHelperProvider.get(), provideAdsManagerProvider.get(), provideDictionaryProvider.get(), provideAnalyticsProvider.get(), provideAppPreferencesProvider.get(), provideOfflineDictionariesProvider.get());
    }

    /**
     * A new HistoryPresenter per HistoryViewLayout. Its insert, delete and get use cases share one
     * scoped history repository, so they all work on the same stored history.
     */
    private HistoryPresenter historyPresenter() {
      return new HistoryPresenter(provideInsertHistoryUseCaseProvider.get(), provideDeleteHistoryEntryWithIdWithWordProvider.get(), provideGetHeadwordForFtsIdUseCaseProvider.get(), provideGetHistoryUseCaseProvider.get(), provideAppModeManagerProvider.get(), provideEventBusManagerProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get());
    }

    /**
     * Asks CoreModule for a BillingManager on each call. Together with sharedPreferences() and
     * corePreferences() it supplies premiumContentManager(), so every premium content manager
     * built here comes with freshly obtained dependencies.
     */
    private BillingManager billingManager() {
      return CoreModule_ProvideBillingManagerFactory.provideBillingManager(coreModule, provideContextProvider.get());
    }

    private SharedPreferences sharedPreferences() {
      return CoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(coreModule, provideContextProvider.get());
    }

    /**
     * Calls sharedPreferences() first, so each call reaches the core module twice: once for
     * SharedPreferences and once for CorePreferences.
     */
    private CorePreferences corePreferences() {
      return CoreModule_ProvideAppPreferencesManagerFactory.provideAppPreferencesManager(coreModule, sharedPreferences());
    }

    /**
     * Takes the premium content helper straight from the module's static method rather than from
     * providePremiumContentHelperProvider. Both routes call the same module method.
     */
    private PremiumContentManager premiumContentManager() {
      return CoreModule_ProvidePremiumContentManagerFactory.providePremiumContentManager(coreModule, billingManager(), corePreferences(), CoreModule_ProvidePremiumContentHelperFactory.providePremiumContentHelper(coreModule));
    }

    /**
     * Built anew for each refreshPremiumContentStateUseCase() call. It pairs a newly obtained
     * premium content manager with the scoped offline dictionaries repository.
     */
    private SynchronizePurchasesUseCase synchronizePurchasesUseCase() {
      return new SynchronizePurchasesUseCase(provideBackgroundSchedulerProvider.get(), provideUISchedulerProvider.get(), premiumContentManager(), provideOfflineDictionariesRepositoryProvider.get());
    }

    /**
     * A new instance on every call. It reads renewed subscriptions through the scoped offline
     * dictionaries repository and AppPreferences.
     */
    private GetRenewedDictionarySubscriptionsFromStoreUseCase getRenewedDictionarySubscriptionsFromStoreUseCase(
        ) {
      return new GetRenewedDictionarySubscriptionsFromStoreUseCase(provideBackgroundSchedulerProvider.get(), provideUISchedulerProvider.get(), provideOfflineDictionariesRepositoryProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * Combines two freshly built use cases (synchronize purchases and renewed subscriptions) with
     * two scoped ones (ads-free subscription and owned offline dictionaries). ResultsApplication
     * and SplashPresenter each receive their own instance of the result.
     */
    private RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase() {
      return new RefreshPremiumContentStateUseCase(provideBackgroundSchedulerProvider.get(), provideUISchedulerProvider.get(), provideAppPreferencesProvider.get(), providerDateTimeProvider.get(), provideOfflineDictionariesProvider.get(), synchronizePurchasesUseCase(), getRenewedDictionarySubscriptionsFromStoreUseCase(), provideGetAdsFreeSubscriptionUseCaseProvider.get(), provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseProvider.get());
    }

    /**
     * A new ToolbarPresenter per ToolbarViewLayout. It shares AppModeManager with the toolbar
     * view, which receives the same scoped instance directly.
     */
    private ToolbarPresenter toolbarPresenter() {
      return new ToolbarPresenter(provideAppModeManagerProvider.get(), provideAppPreferencesProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get(), provideEventBusManagerProvider.get());
    }

    /**
     * Each SplashActivity injection gets a fresh refresh use case. The trainer export, history,
     * OCR cache and consent management objects it receives are the shared scoped instances.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter(provideAppPreferencesProvider.get(), refreshPremiumContentStateUseCase(), provideExportOfflineTrainerDataUseCaseProvider.get(), provideGetHistoryUseCaseProvider.get(), provideOcrCacheManagerProvider.get(), provideConsentManagementProvider.get());
    }

    /**
     * The online autocompletion presenter reads hints through the scoped
     * LoadAutocompletionHintsUseCase, which uses the online dictionary repository.
     */
    private AutocompletionOnlinePresenter autocompletionOnlinePresenter() {
      return new AutocompletionOnlinePresenter(provideAppModeManagerProvider.get(), provideAppPreferencesProvider.get(), provideLoadAutocompletionHintsUseCaseProvider.get(), provideEventBusManagerProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get());
    }

    /**
     * A new FavoritesPresenter per FavoritesViewLayout. Its get and delete use cases are scoped
     * but were each built with their own FavoritesRepository object.
     */
    private FavoritesPresenter favoritesPresenter() {
      return new FavoritesPresenter(provideGetFavoritesForLanguagePairUseCaseProvider.get(), provideDeleteFavouriteWithModelProvider.get(), provideAppPreferencesProvider.get(), provideNavigatorProvider.get(), provideAppModeManagerProvider.get(), provideEventBusManagerProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get());
    }

    private UserOverlayHintPresenter userOverlayHintPresenter() {
      return new UserOverlayHintPresenter(provideAppPreferencesProvider.get());
    }

    /**
     * Lesson listing and lesson creation both go through the scoped legacy trainer repository,
     * which wraps the new trainer API service.
     */
    private TrainerLessonsListPresenter trainerLessonsListPresenter() {
      return new TrainerLessonsListPresenter(provideEventBusManagerProvider.get(), provideGetNewTrainerLessonsUseCaseProvider.get(), provideCreateLessonUseCaseProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * A new MainPresenter per MainViewLayout. It shares the trainer navigator and both trainer
     * export use cases with other screens.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(provideAdsManagerProvider.get(), provideNavigatorProvider.get(), provideAppModeManagerProvider.get(), provideEventBusManagerProvider.get(), provideAnalyticsProvider.get(), provideAppPreferencesProvider.get(), provideOfflineDictionariesProvider.get(), provideSaveTrainerExportInDatabaseUseCaseProvider.get(), provideExportOfflineTrainerDataUseCaseProvider.get(), trainerNavigatorProvider.get());
    }

    /**
     * Passes the AppPreferences provider's result in two parameter positions. Because that
     * provider is scoped, both arguments are the same object.
     */
    private AutocompletionOfflinePresenter autocompletionOfflinePresenter() {
      return new AutocompletionOfflinePresenter(provideAppModeManagerProvider.get(), provideAppPreferencesProvider.get(), provideLoadOfflineAutocompletionHintsUseCaseProvider.get(), provideAppPreferencesProvider.get(), provideEventBusManagerProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get());
    }

    private TopHintPresenter topHintPresenter() {
      return new TopHintPresenter(provideAppPreferencesProvider.get());
    }

    /**
     * The online languages presenter needs only preferences, the event bus and analytics, all of
     * them scoped.
     */
    private OnlineLanguagesPresenter onlineLanguagesPresenter() {
      return new OnlineLanguagesPresenter(provideAppPreferencesProvider.get(), provideEventBusManagerProvider.get(), provideAnalyticsProvider.get());
    }

    /**
     * As in autocompletionOfflinePresenter, AppPreferences appears twice, and both arguments
     * resolve to the same scoped instance.
     */
    private AutocompletionPresenter autocompletionPresenter() {
      return new AutocompletionPresenter(provideAppModeManagerProvider.get(), provideAppPreferencesProvider.get(), provideOfflineDictionaryExpirationHelperProvider.get(), provideOfflineDictionariesProvider.get(), provideEventBusManagerProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * The trainer export presenter combines saving an export locally with the offline trainer data
     * export. Both use cases are scoped and also given to the splash, main and OCR presenters.
     */
    private TrainerExportPresenter trainerExportPresenter() {
      return new TrainerExportPresenter(provideSaveTrainerExportInDatabaseUseCaseProvider.get(), provideExportOfflineTrainerDataUseCaseProvider.get());
    }

    /**
     * Not cached. A new TranslateOcrTextBlocksUseCase is built through the module's static method
     * for each OcrPresenter, using the shared schedulers and the online dictionary repository.
     */
    private TranslateOcrTextBlocksUseCase translateOcrTextBlocksUseCase() {
      return UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory.provideTranslateOcrTextBlocksUseCase(provideBackgroundSchedulerProvider.get(), provideUISchedulerProvider.get(), provideDictionaryRepositoryProvider.get());
    }

    /**
     * A new OcrPresenter per OcrActivity injection. Only the OCR translation use case is built
     * fresh; the recognizer, photo provider, validator and cache manager are shared.
     */
    private OcrPresenter ocrPresenter() {
      return new OcrPresenter(provideSchedulersProvider.get(), provideTextRecognizerProvider.get(), providePhotoProvider.get(), provideOcrResultsValidatorProvider.get(), translateOcrTextBlocksUseCase(), provideOcrCacheManagerProvider.get(), provideAppPreferencesProvider.get(), provideEventBusManagerProvider.get(), provideAnalyticsProvider.get(), provideExportOfflineTrainerDataUseCaseProvider.get());
    }

    /**
     * ResetPasswordPresenter depends only on the scoped authorization repository.
     */
    private ResetPasswordPresenter resetPasswordPresenter() {
      return new ResetPasswordPresenter(provideAuthorizationRepositoryProvider.get());
    }

    /**
     * A new presenter per RegisterFirstFragment. It uses legacy preferences rather than
     * AppPreferences.
     */
    private RegisterFirstPresenter registerFirstPresenter() {
      return new RegisterFirstPresenter(provideAnalyticsProvider.get(), provideAppPreferencesLegacyProvider.get());
    }

    /**
     * Takes only the UI scheduler provider directly; translation runs through the scoped voice
     * chat use case. Every VoiceTranslateActivity shares the same conversation saver, speech
     * recognition manager and text-to-speech player.
     */
    private VoiceTranslatePresenter voiceTranslatePresenter() {
      return new VoiceTranslatePresenter(provideUISchedulerProvider.get(), provideAppPreferencesProvider.get(), provideTranslateVoiceChatMessageUseCaseProvider.get(), provideSpeechRecognitionManagerProvider.get(), provideTextToSpeechPlayerProvider.get(), providePonsClipboardManagerProvider.get(), provideVoiceTranslateConversationSaverProvider.get(), provideSaveConversationHistoryUseCaseProvider.get(), provideAdsManagerProvider.get(), provideAnalyticsProvider.get());
    }

    /**
     * Listing and both kinds of delete go through use cases that share one conversation history
     * repository.
     */
    private VoiceTranslateHistoryPresenter voiceTranslateHistoryPresenter() {
      return new VoiceTranslateHistoryPresenter(provideGetAllConversationHistoryUseCaseProvider.get(), provideDeleteAllConversationHistoryUseCaseProvider.get(), provideDeleteConversationHistoryWithIdUseCaseProvider.get(), providePonsClipboardManagerProvider.get());
    }

    /**
     * The details presenter uses four conversation history use cases, all on the same scoped
     * repository, plus the clipboard and event bus.
     */
    private VoiceTranslateHistoryDetailsPresenter voiceTranslateHistoryDetailsPresenter() {
      return new VoiceTranslateHistoryDetailsPresenter(provideGetMessagesFromConversationHistoryWithUuidUseCaseProvider.get(), provideDeleteConversationHistoryWithIdUseCaseProvider.get(), provideUpdateConversationHistoryUseCaseProvider.get(), provideGetConversationHistoryWithIdUseCaseProvider.get(), providePonsClipboardManagerProvider.get(), provideEventBusManagerProvider.get());
    }

    /**
     * The first wiring step. Unless noted, each binding wraps a module factory in DoubleCheck: the
     * factory runs on the first get() and its result is reused. The factories receive provider
     * fields, not objects, so only the order of assignment matters here, not the order of
     * creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
        final DatabaseModule databaseModuleParam,
        final DeveloperSettingsModule developerSettingsModuleParam,
        final NavigationModule navigationModuleParam, final CoreModule coreModuleParam,
        final CoreComponent coreComponentParam) {
      // Context comes from the ApplicationModule instance. It must be assigned before the
      // preferences, analytics and ad lines that capture provideContextProvider.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      this.provideBusProvider = DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create());
      this.provideAppPreferencesLegacyProvider = DoubleCheck.provider(LegacyModule_ProvideAppPreferencesLegacyFactory.create(provideContextProvider));
      this.provideGsonWithOfflineDictionaryTypeAdapterProvider = DoubleCheck.provider(GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory.create());
      // AppPreferences combines the context, legacy preferences and offline-dictionary Gson, so
      // the three lines that assign those come first.
      this.provideAppPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideAppPreferencesFactory.create(provideContextProvider, provideAppPreferencesLegacyProvider, provideGsonWithOfflineDictionaryTypeAdapterProvider));
      // The event bus manager captures both the bus and the AppPreferences providers.
      this.provideEventBusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusManagerFactory.create(provideBusProvider, provideAppPreferencesProvider));
      // A placeholder assigned before AppModeManager so that the cycle can be closed.
      // AppModeManager captures it now, and the real Navigator factory is attached at setDelegate
      // below. A get() on it before that point throws IllegalStateException.
      this.provideNavigatorProvider = new DelegateFactory<>();
      this.provideLanguageNameProvider = DoubleCheck.provider(ApplicationModule_ProvideLanguageNameProviderFactory.create(provideContextProvider));
      this.providerDateTimeProvider = DoubleCheck.provider(ApplicationModule_ProviderDateTimeProviderFactory.create());
      // The offline dictionaries provider depends on language names, preferences and the date-time
      // provider, which is why the two lines before it come first.
      this.provideOfflineDictionariesProvider = DoubleCheck.provider(OfflineModule_ProvideOfflineDictionariesProviderFactory.create(provideLanguageNameProvider, provideAppPreferencesProvider, providerDateTimeProvider));
      // Left unscoped. Its only consumer is the scoped DialogManager on the next line.
      this.dialogDelegateProvider = ApplicationModule_DialogDelegateFactory.create(applicationModuleParam);
      this.provideDialogManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDialogManagerFactory.create(provideAppPreferencesProvider, provideOfflineDictionariesProvider, dialogDelegateProvider));
      this.provideOfflineDictionaryExpirationHelperProvider = DoubleCheck.provider(OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory.create(provideAppPreferencesProvider));
      // AppModeManager captures the not-yet-filled navigator placeholder along with six other
      // scoped providers. Nothing is built until the first get(), and by then the placeholder has
      // its delegate.
      this.provideAppModeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppModeManagerFactory.create(provideContextProvider, provideNavigatorProvider, provideDialogManagerProvider, provideAppPreferencesProvider, provideEventBusManagerProvider, provideOfflineDictionaryExpirationHelperProvider, provideOfflineDictionariesProvider));
      this.provideToastNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideToastNotificationManagerFactory.create(provideAppPreferencesProvider));
      // Unscoped, so each get() calls the navigation module again. Navigator is its only
      // provider-based consumer.
      this.provideCrossModuleNavigatorProvider = NavigationModule_ProvideCrossModuleNavigatorFactory.create(navigationModuleParam, provideContextProvider);
      // Closes the Navigator and AppModeManager cycle. Navigator's factory takes
      // provideAppModeManagerProvider, which holds the placeholder, so neither object can be
      // created until this line has run. DelegateFactory rejects a second setDelegate on the same
      // placeholder.
      DelegateFactory.setDelegate(provideNavigatorProvider, DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(provideContextProvider, provideEventBusManagerProvider, provideAppPreferencesProvider, provideAppModeManagerProvider, provideToastNotificationManagerProvider, provideCrossModuleNavigatorProvider)));
      // Assigned after setDelegate but still given the placeholder, which now forwards to the
      // scoped Navigator.
      this.trainerNavigatorProvider = DoubleCheck.provider(TrainerNavigator_Factory.create(provideAppPreferencesProvider, provideNavigatorProvider, provideEventBusManagerProvider, provideAppModeManagerProvider, provideToastNotificationManagerProvider));
      // Consent management must exist before the trackers, because the FirebaseAnalyticsTracker
      // and FacebookAnalytics factories capture it.
      this.provideConsentManagementProvider = DoubleCheck.provider(ConsentManagementModule_ProvideConsentManagementFactory.create(provideContextProvider));
      this.provideFirebaseAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory.create(provideContextProvider, provideConsentManagementProvider));
      this.provideFacebookAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookAnalyticsFactory.create(provideContextProvider, provideConsentManagementProvider));
      // AmplitudeAnalytics is built from the context alone, without consent management.
      this.amplitudeAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_AmplitudeAnalyticsFactory.create(provideContextProvider));
      // Merges the three trackers into the single Analytics that screens receive.
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(provideFirebaseAnalyticsTrackerProvider, provideFacebookAnalyticsProvider, amplitudeAnalyticsProvider));
      // The ad helpers are left unscoped; the scoped AdsManager in the next step is their only
      // consumer.
      this.idmAdHelperProvider = IdmAdHelper_Factory.create(provideContextProvider, provideAppPreferencesProvider, provideConsentManagementProvider);
      this.contentUrlGeneratorProvider = ContentUrlGenerator_Factory.create(provideContextProvider);
    }

    /**
     * The second wiring step covers ads, the clipboard, schedulers, the favorites stack, the
     * dictionary HTTP, Gson and API chain, and the online dictionary repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationModule applicationModuleParam,
        final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
        final DatabaseModule databaseModuleParam,
        final DeveloperSettingsModule developerSettingsModuleParam,
        final NavigationModule navigationModuleParam, final CoreModule coreModuleParam,
        final CoreComponent coreComponentParam) {
      // AdsManager captures the two unscoped ad helper providers assigned at the end of the first
      // step.
      this.provideAdsManagerProvider = DoubleCheck.provider(AdsModule_ProvideAdsManagerFactory.create(provideAppPreferencesProvider, idmAdHelperProvider, contentUrlGeneratorProvider));
      this.providePonsClipboardManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePonsClipboardManagerFactory.create(provideContextProvider));
      this.provideBackgroundSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideBackgroundSchedulerProviderFactory.create());
      this.provideUISchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideUISchedulerProviderFactory.create());
      // The favorites database needs AppPreferences as well as the context.
      this.provideFavouritesDataBaseProvider = DoubleCheck.provider(LegacyModule_ProvideFavouritesDataBaseFactory.create(provideAppPreferencesProvider, provideContextProvider));
      this.provideTrainerApiGsonMapperProvider = DoubleCheck.provider(GsonModule_ProvideTrainerApiGsonMapperFactory.create());
      // The trainer HTTP client is built from the event bus manager and preferences, not from the
      // interceptor lists used by the general client.
      this.provideTrainerHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideTrainerHttpClientFactory.create(provideEventBusManagerProvider, provideAppPreferencesProvider));
      // The trainer API service pairs the trainer Gson mapper with the trainer client. Favorites,
      // offline dictionaries and authorization all use it later.
      this.provideTrainerApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideTrainerApiServiceFactory.create(provideTrainerApiGsonMapperProvider, provideTrainerHttpClientProvider));
      this.provideFavoritesSynchronizationTranslationPreparerProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory.create());
      // The comparator wraps the translation preparer. The classifier and duplicates detector in
      // initialize5 reuse this same scoped comparator.
      this.provideFavoritesSynchronizationComparatorProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory.create(provideFavoritesSynchronizationTranslationPreparerProvider));
      // The only place the DatabaseModule instance is used. It stays unscoped, so each consumer's
      // get() builds a separate repository object.
      this.provideFavoritesRepositoryProvider = DatabaseModule_ProvideFavoritesRepositoryFactory.create(databaseModuleParam, provideFavouritesDataBaseProvider, provideTrainerApiServiceProvider, provideAppPreferencesProvider, provideFavoritesSynchronizationComparatorProvider);
      // Because this use case is scoped, the first get() fixes the single FavoritesRepository
      // object it keeps using.
      this.provideSaveFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveFavoriteUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideFavoritesRepositoryProvider));
      this.provideBaseUrlProvider = DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create());
      // Both interceptor lists are scoped, so the general client sees one list instance of each
      // kind.
      this.provideOkHttpInterceptorsProvider = DoubleCheck.provider(OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory.create(okHttpInterceptorsModuleParam));
      this.provideOkHttpNetworkInterceptorsProvider = DoubleCheck.provider(OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory.create(okHttpInterceptorsModuleParam));
      // The ResultsApplication binding comes from the module instance and is used only by the
      // general OkHttpClient factory.
      this.provideResultsApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideResultsApplicationFactory.create(applicationModuleParam));
      // The general client combines both interceptor lists with the application object.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(provideOkHttpInterceptorsProvider, provideOkHttpNetworkInterceptorsProvider, provideResultsApplicationProvider));
      this.provideCleanGsonProvider = DoubleCheck.provider(GsonModule_ProvideCleanGsonFactory.create());
      // The hit deserializer is built on the clean Gson, which has no custom adapters in this
      // graph's wiring.
      this.provideApiHitDeserializerProvider = DoubleCheck.provider(GsonModule_ProvideApiHitDeserializerFactory.create(provideCleanGsonProvider));
      this.provideGsonWithApiHitDeserializerProvider = DoubleCheck.provider(GsonModule_ProvideGsonWithApiHitDeserializerFactory.create(provideApiHitDeserializerProvider));
      // The language translation deserializer uses the Gson that already contains the hit
      // deserializer, so that line must come before it.
      this.provideApiLanguageTranslationDeserializerProvider = DoubleCheck.provider(GsonModule_ProvideApiLanguageTranslationDeserializerFactory.create(provideGsonWithApiHitDeserializerProvider));
      this.provideDictionaryApiGsonMapperProvider = DoubleCheck.provider(GsonModule_ProvideDictionaryApiGsonMapperFactory.create(provideApiHitDeserializerProvider, provideApiLanguageTranslationDeserializerProvider));
      // The dictionary ApiService needs the base URL, the general client and the full dictionary
      // mapper, all assigned just above.
      this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(provideBaseUrlProvider, provideOkHttpClientProvider, provideDictionaryApiGsonMapperProvider));
      this.provideDictionaryProvider = DoubleCheck.provider(LegacyModule_ProvideDictionaryProviderFactory.create());
      // Built from the API service, the dictionary provider and preferences. Later steps capture
      // it for search, translation, autocompletion, OCR, pronunciation and voice chat.
      this.provideDictionaryRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideDictionaryRepositoryFactory.create(provideApiServiceProvider, provideDictionaryProvider, provideAppPreferencesProvider));
    }

    /**
     * The third wiring step covers dictionary search use cases, history, notifications, offline
     * purchases and premium content, trainer export storage and the trainer authentication client.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationModule applicationModuleParam,
        final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
        final DatabaseModule databaseModuleParam,
        final DeveloperSettingsModule developerSettingsModuleParam,
        final NavigationModule navigationModuleParam, final CoreModule coreModuleParam,
        final CoreComponent coreComponentParam) {
      // Online search also captures OfflineDictionariesProvider from the first step, next to the
      // online repository from the second.
      this.provideGetDictionarySearchResultsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideDictionaryRepositoryProvider, provideOfflineDictionariesProvider));
      // The offline dictionary database shares the clean Gson with trainer export and conversation
      // history storage.
      this.provideOfflineDictionaryDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideOfflineDictionaryDatabaseFactory.create(provideContextProvider, provideCleanGsonProvider));
      // The offline repository combines the database with OfflineDictionariesProvider. Headword
      // lookup, offline search, offline autocompletion and file deletion all use it.
      this.provideOfflineDictionaryRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideOfflineDictionaryRepositoryFactory.create(provideOfflineDictionaryDatabaseProvider, provideOfflineDictionariesProvider));
      this.provideGetOfflineDictionarySearchResultsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideOfflineDictionaryRepositoryProvider));
      this.provideGetTextTranslationResultsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideDictionaryRepositoryProvider));
      // The headword-by-Fts-id lookup reads from the offline repository, not the online one.
      this.provideGetHeadwordForFtsIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideOfflineDictionaryRepositoryProvider));
      // FeedbackHelper is scoped, so the feedback activity, fragment and dialog all share one
      // instance.
      this.feedbackHelperProvider = DoubleCheck.provider(FeedbackHelper_Factory.create(provideContextProvider, provideAppPreferencesProvider));
      // The legacy history database needs only the context.
      this.provideHistoryDatabaseProvider = DoubleCheck.provider(LegacyModule_ProvideHistoryDatabaseFactory.create(provideContextProvider));
      this.provideHistoryRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryRepositoryFactory.create(provideHistoryDatabaseProvider));
      // The history use cases take the repository first and the schedulers after, the reverse of
      // most other use case factories here.
      this.provideInsertHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideInsertHistoryUseCaseFactory.create(provideHistoryRepositoryProvider, provideBackgroundSchedulerProvider, provideUISchedulerProvider));
      this.provideDeleteHistoryEntryWithIdWithWordProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory.create(provideHistoryRepositoryProvider, provideBackgroundSchedulerProvider, provideUISchedulerProvider));
      this.provideGetHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetHistoryUseCaseFactory.create(provideHistoryRepositoryProvider, provideBackgroundSchedulerProvider, provideUISchedulerProvider));
      // The notification manager is shared by the application, the download service,
      // tap-to-translate and the messaging service.
      this.providePonsNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePonsNotificationManagerFactory.create(provideContextProvider));
      // Needs the trainer API and the dictionary API from initialize2, plus the context and
      // date-time provider from initialize.
      this.provideOfflineDictionariesRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideOfflineDictionariesRepositoryFactory.create(provideTrainerApiServiceProvider, provideApiServiceProvider, provideAppPreferencesProvider, provideContextProvider, providerDateTimeProvider));
      // This CoreModule factory and the next four are left unscoped and capture coreModuleParam.
      // They are the provider-based route to the same bindings that the private helper methods
      // reach directly.
      this.provideBillingManagerProvider = CoreModule_ProvideBillingManagerFactory.create(coreModuleParam, provideContextProvider);
      this.provideSharedPreferencesProvider = CoreModule_ProvideSharedPreferencesFactory.create(coreModuleParam, provideContextProvider);
      this.provideAppPreferencesManagerProvider = CoreModule_ProvideAppPreferencesManagerFactory.create(coreModuleParam, provideSharedPreferencesProvider);
      this.providePremiumContentHelperProvider = CoreModule_ProvidePremiumContentHelperFactory.create(coreModuleParam);
      // Unscoped premium content manager provider. Its consumers, the ads-free use case and the
      // login presenter, are scoped and so each keep the instance built for them.
      this.providePremiumContentManagerProvider = CoreModule_ProvidePremiumContentManagerFactory.create(coreModuleParam, provideBillingManagerProvider, provideAppPreferencesManagerProvider, providePremiumContentHelperProvider);
      // Despite its factory's name, it builds an UpdateAdsFreeSubscriptionUseCase. It is cached
      // and reused by every refresh use case.
      this.provideGetAdsFreeSubscriptionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, providePremiumContentManagerProvider));
      // Updates owned offline dictionaries from the repository, the provider, the date-time
      // provider and preferences. It is scoped and shared by all refresh use cases.
      this.provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideOfflineDictionariesRepositoryProvider, provideOfflineDictionariesProvider, providerDateTimeProvider, provideAppPreferencesProvider));
      // Trainer export storage uses the clean Gson, like the offline and conversation databases.
      this.provideTrainerExportDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProvideTrainerExportDataBaseFactory.create(provideCleanGsonProvider));
      this.provideTrainerExportDataRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideTrainerExportDataRepositoryFactory.create(provideTrainerExportDataBaseProvider));
      // The auth trainer API service takes only the trainer Gson mapper and no client from this
      // graph.
      this.provideAuthTrainerApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideAuthTrainerApiServiceFactory.create(provideTrainerApiGsonMapperProvider));
      this.provideAuthTrainerRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthTrainerRepositoryFactory.create(provideAuthTrainerApiServiceProvider));
      // The new trainer client depends on preferences and the auth trainer repository assigned
      // just above.
      this.provideNewTrainerHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideNewTrainerHttpClientFactory.create(provideAppPreferencesProvider, provideAuthTrainerRepositoryProvider));
    }

    /**
     * The fourth wiring step covers the new trainer API and trainer use cases, OCR,
     * autocompletion, favorites use cases, text to speech, authorization, login and pronunciation.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationModule applicationModuleParam,
        final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
        final DatabaseModule databaseModuleParam,
        final DeveloperSettingsModule developerSettingsModuleParam,
        final NavigationModule navigationModuleParam, final CoreModule coreModuleParam,
        final CoreComponent coreComponentParam) {
      // Uses the new trainer client assigned at the end of initialize3, so the two steps cannot
      // swap order.
      this.provideNewTrainerApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideNewTrainerApiServiceFactory.create(provideTrainerApiGsonMapperProvider, provideNewTrainerHttpClientProvider));
      // The legacy trainer repository wraps the new trainer API service. Lesson listing, lesson
      // creation and the offline export all go through it.
      this.provideLegacyTrainerRepositoryProvider = DoubleCheck.provider(ApiModule_ProvideLegacyTrainerRepositoryFactory.create(provideNewTrainerApiServiceProvider));
      // The offline trainer export combines local export storage, the trainer repository and
      // preferences.
      this.provideExportOfflineTrainerDataUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideTrainerExportDataRepositoryProvider, provideLegacyTrainerRepositoryProvider, provideAppPreferencesProvider));
      this.provideOcrCacheManagerProvider = DoubleCheck.provider(OcrModule_ProvideOcrCacheManagerFactory.create());
      this.provideLoadAutocompletionHintsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideDictionaryRepositoryProvider));
      // The get and delete favorites use cases each capture the unscoped repository provider, so
      // each holds its own repository object.
      this.provideGetFavoritesForLanguagePairUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideFavoritesRepositoryProvider));
      this.provideDeleteFavouriteWithModelProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteFavouriteWithModelFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideFavoritesRepositoryProvider));
      this.provideGetNewTrainerLessonsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideLegacyTrainerRepositoryProvider));
      this.provideCreateLessonUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCreateLessonUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideLegacyTrainerRepositoryProvider));
      this.provideSaveTrainerExportInDatabaseUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideTrainerExportDataRepositoryProvider));
      // Dictionary file deletion works through the offline repository and is used by the download
      // service.
      this.provideDeleteDictionaryFilesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideOfflineDictionaryRepositoryProvider));
      this.provideTextToSpeechDownloaderProvider = DoubleCheck.provider(ApplicationModule_ProvideTextToSpeechDownloaderFactory.create(provideContextProvider));
      this.provideLoadOfflineAutocompletionHintsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideOfflineDictionaryRepositoryProvider));
      // The post-login and website auth API services are built without inputs from this graph.
      this.providePostLoginApiServiceProvider = DoubleCheck.provider(ApiModule_ProvidePostLoginApiServiceFactory.create());
      this.provideWebsiteAuthApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideWebsiteAuthApiServiceFactory.create());
      // The authorization repository combines the trainer API, both auth API services and the
      // clean Gson. Login, registration, password reset and the third-party login helper all
      // depend on it.
      this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthorizationRepositoryFactory.create(provideTrainerApiServiceProvider, providePostLoginApiServiceProvider, provideWebsiteAuthApiServiceProvider, provideCleanGsonProvider));
      // The login presenter captures the unscoped premium content manager provider; being scoped,
      // it keeps the one instance it was built with.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(providePremiumContentManagerProvider, provideAuthorizationRepositoryProvider, provideAuthTrainerRepositoryProvider, provideAnalyticsProvider, provideAppPreferencesLegacyProvider, provideAppPreferencesProvider));
      this.provideThirdPartyLoginHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideThirdPartyLoginHelperFactory.create(provideAuthorizationRepositoryProvider));
      this.provideTextToSpeechPlayerProvider = DoubleCheck.provider(ApplicationModule_ProvideTextToSpeechPlayerFactory.create(provideContextProvider));
      // The pronunciation player needs the text-to-speech player assigned on the line above, along
      // with the online repository and the event bus.
      this.providePronunciationPlayerProvider = DoubleCheck.provider(ApplicationModule_ProvidePronunciationPlayerFactory.create(provideContextProvider, provideAppPreferencesProvider, provideTextToSpeechPlayerProvider, provideDictionaryRepositoryProvider, provideEventBusManagerProvider));
      this.providePhotoProvider = DoubleCheck.provider(OcrModule_ProvidePhotoProviderFactory.create(provideContextProvider));
      // A general SchedulersProvider, separate from the background and UI providers, used by
      // OcrPresenter.
      this.provideSchedulersProvider = DoubleCheck.provider(SchedulersModule_ProvideSchedulersProviderFactory.create());
      // The recognizer and validator factories take no inputs, but are still scoped, so one
      // instance of each is shared.
      this.provideTextRecognizerProvider = DoubleCheck.provider(OcrModule_ProvideTextRecognizerFactory.create());
      this.provideOcrResultsValidatorProvider = DoubleCheck.provider(OcrModule_ProvideOcrResultsValidatorFactory.create());
    }

    /**
     * The fifth wiring step covers favorites synchronization, second-step registration, voice
     * translation and conversation history.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationModule applicationModuleParam,
        final OkHttpInterceptorsModule okHttpInterceptorsModuleParam,
        final DatabaseModule databaseModuleParam,
        final DeveloperSettingsModule developerSettingsModuleParam,
        final NavigationModule navigationModuleParam, final CoreModule coreModuleParam,
        final CoreComponent coreComponentParam) {
      // The classifier and duplicates detector both reuse the scoped comparator from initialize2.
      this.provideFavoritesSynchronizationClassifierProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory.create(provideFavoritesSynchronizationComparatorProvider));
      this.provideFavoritesDuplicatesDetectorProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory.create(provideFavoritesSynchronizationComparatorProvider));
      // Synchronization captures the unscoped favorites repository provider, so it gets its own
      // repository object next to the shared classifier and detector.
      this.provideSynchronizeFavoritesWithApiUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideFavoritesRepositoryProvider, provideFavoritesSynchronizationClassifierProvider, provideFavoritesDuplicatesDetectorProvider));
      // The register second presenter is scoped, unlike the first-step register presenter.
      this.registerSecondPresenterProvider = DoubleCheck.provider(RegisterSecondPresenter_Factory.create(provideAuthorizationRepositoryProvider, provideAnalyticsProvider));
      this.provideTranslateVoiceChatMessageUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideDictionaryRepositoryProvider));
      this.provideSpeechRecognitionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSpeechRecognitionManagerFactory.create(provideContextProvider));
      // The conversation saver needs only the date-time provider. Being scoped, it is shared by
      // every VoiceTranslatePresenter.
      this.provideVoiceTranslateConversationSaverProvider = DoubleCheck.provider(VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory.create(providerDateTimeProvider));
      this.provideConversationHistoryDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProvideConversationHistoryDataBaseFactory.create(provideCleanGsonProvider));
      // This one repository backs the seven conversation history use cases below. They are all
      // scoped, and all capture the same repository provider.
      this.provideConversationHistoryRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideConversationHistoryRepositoryFactory.create(provideConversationHistoryDataBaseProvider));
      this.provideSaveConversationHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideGetAllConversationHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideDeleteAllConversationHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideDeleteConversationHistoryWithIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideGetMessagesFromConversationHistoryWithUuidUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideUpdateConversationHistoryUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
      this.provideGetConversationHistoryWithIdUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory.create(provideBackgroundSchedulerProvider, provideUISchedulerProvider, provideConversationHistoryRepositoryProvider));
    }

    /**
     * Each inject overload forwards to a private injector. Java picks the overload from the
     * argument's static type, so a MainActivity passed as a BaseActivity gets only the nine base
     * fields, and its own fields stay unset.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(ResultsViewLayout resultsViewLayout) {
      injectResultsViewLayout(resultsViewLayout);
    }

    @Override
    public void inject(HistoryViewLayout historyViewLayout) {
      injectHistoryViewLayout(historyViewLayout);
    }

    /**
     * The application receives a RefreshPremiumContentStateUseCase that is built freshly for this
     * injection.
     */
    @Override
    public void inject(ResultsApplication resultsApplication) {
      injectResultsApplication(resultsApplication);
    }

    @Override
    public void inject(ToolbarViewLayout toolbarViewLayout) {
      injectToolbarViewLayout(toolbarViewLayout);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LegacyActivity legacyActivity) {
      injectLegacyActivity(legacyActivity);
    }

    @Override
    public void inject(ImpressumActivity impressumActivity) {
      injectImpressumActivity(impressumActivity);
    }

    @Override
    public void inject(AutocompletionOnlineViewLayout autocompletionOnlineViewLayout) {
      injectAutocompletionOnlineViewLayout(autocompletionOnlineViewLayout);
    }

    @Override
    public void inject(FavoritesViewLayout favoritesViewLayout) {
      injectFavoritesViewLayout(favoritesViewLayout);
    }

    @Override
    public void inject(MainScreenTabsLayout mainScreenTabsLayout) {
      injectMainScreenTabsLayout(mainScreenTabsLayout);
    }

    @Override
    public void inject(UserOverlayHintViewLayout userOverlayHintViewLayout) {
      injectUserOverlayHintViewLayout(userOverlayHintViewLayout);
    }

    /**
     * The lessons list dialog receives a new TrainerLessonsListPresenter on each injection.
     */
    @Override
    public void inject(
        ListOfTrainerLessonsAvailableDialogFragment listOfTrainerLessonsAvailableDialogFragment) {
      injectListOfTrainerLessonsAvailableDialogFragment(listOfTrainerLessonsAvailableDialogFragment);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void inject(NavigationBarViewLayout navigationBarViewLayout) {
      injectNavigationBarViewLayout(navigationBarViewLayout);
    }

    @Override
    public void inject(LanguagesActivity languagesActivity) {
      injectLanguagesActivity(languagesActivity);
    }

    @Override
    public void inject(MainViewLayout mainViewLayout) {
      injectMainViewLayout(mainViewLayout);
    }

    @Override
    public void inject(AlertInternetDialogFragment alertInternetDialogFragment) {
      injectAlertInternetDialogFragment(alertInternetDialogFragment);
    }

    @Override
    public void inject(
        AlertOfflineDictionaryAvailabilityDialogFragment alertOfflineDictionaryAvailabilityDialogFragment) {
      injectAlertOfflineDictionaryAvailabilityDialogFragment(alertOfflineDictionaryAvailabilityDialogFragment);
    }

    @Override
    public void inject(
        AlertSubscriptionRenewedDialogFragment alertSubscriptionRenewedDialogFragment) {
      injectAlertSubscriptionRenewedDialogFragment(alertSubscriptionRenewedDialogFragment);
    }

    /**
     * The download service gets both offline repositories and the offline-dictionary Gson that
     * AppPreferences also uses.
     */
    @Override
    public void inject(OfflineDictionariesDownloadService offlineDictionariesDownloadService) {
      injectOfflineDictionariesDownloadService(offlineDictionariesDownloadService);
    }

    @Override
    public void inject(AutocompletionOfflineViewLayout autocompletionOfflineViewLayout) {
      injectAutocompletionOfflineViewLayout(autocompletionOfflineViewLayout);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(
        AlertUseDictionaryInOfflineModeDialogFragment alertUseDictionaryInOfflineModeDialogFragment) {
      injectAlertUseDictionaryInOfflineModeDialogFragment(alertUseDictionaryInOfflineModeDialogFragment);
    }

    @Override
    public void inject(OfflineModePreference offlineModePreference) {
      injectOfflineModePreference(offlineModePreference);
    }

    @Override
    public void inject(ZoomActivity zoomActivity) {
      injectZoomActivity(zoomActivity);
    }

    @Override
    public void inject(TopHintViewLayout topHintViewLayout) {
      injectTopHintViewLayout(topHintViewLayout);
    }

    @Override
    public void inject(TrainerRegisterPreference trainerRegisterPreference) {
      injectTrainerRegisterPreference(trainerRegisterPreference);
    }

    @Override
    public void inject(TrainerLoginPreference trainerLoginPreference) {
      injectTrainerLoginPreference(trainerLoginPreference);
    }

    @Override
    public void inject(OnlineLanguagesViewLayout onlineLanguagesViewLayout) {
      injectOnlineLanguagesViewLayout(onlineLanguagesViewLayout);
    }

    @Override
    public void inject(AutocompletionViewLayout autocompletionViewLayout) {
      injectAutocompletionViewLayout(autocompletionViewLayout);
    }

    @Override
    public void inject(AbstractPreferenceFragment abstractPreferenceFragment) {
      injectAbstractPreferenceFragment(abstractPreferenceFragment);
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    @Override
    public void inject(ShowOnboardingPreference showOnboardingPreference) {
      injectShowOnboardingPreference(showOnboardingPreference);
    }

    @Override
    public void inject(ConsentManagementPreference consentManagementPreference) {
      injectConsentManagementPreference(consentManagementPreference);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(TapToTranslateService tapToTranslateService) {
      injectTapToTranslateService(tapToTranslateService);
    }

    @Override
    public void inject(OnboardingInitActivity onboardingInitActivity) {
      injectOnboardingInitActivity(onboardingInitActivity);
    }

    @Override
    public void inject(TapToTranslatePreference tapToTranslatePreference) {
      injectTapToTranslatePreference(tapToTranslatePreference);
    }

    /**
     * The export dialog shares the scoped trainer navigator with the activities but gets its own
     * presenter.
     */
    @Override
    public void inject(ExportToTrainerDialogFragment exportToTrainerDialogFragment) {
      injectExportToTrainerDialogFragment(exportToTrainerDialogFragment);
    }

    @Override
    public void inject(OcrActivity ocrActivity) {
      injectOcrActivity(ocrActivity);
    }

    @Override
    public void inject(PonsCustomDialogFragment ponsCustomDialogFragment) {
      injectPonsCustomDialogFragment(ponsCustomDialogFragment);
    }

    @Override
    public void inject(BaseFeedbackDialogFragment baseFeedbackDialogFragment) {
      injectBaseFeedbackDialogFragment(baseFeedbackDialogFragment);
    }

    @Override
    public void inject(SynchronizeFavoritesPreference synchronizeFavoritesPreference) {
      injectSynchronizeFavoritesPreference(synchronizeFavoritesPreference);
    }

    @Override
    public void inject(PronunciationDialogFragment pronunciationDialogFragment) {
      injectPronunciationDialogFragment(pronunciationDialogFragment);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(RegisterFirstFragment registerFirstFragment) {
      injectRegisterFirstFragment(registerFirstFragment);
    }

    @Override
    public void inject(RegisterSecondFragment registerSecondFragment) {
      injectRegisterSecondFragment(registerSecondFragment);
    }

    @Override
    public void inject(VoiceTranslateActivity voiceTranslateActivity) {
      injectVoiceTranslateActivity(voiceTranslateActivity);
    }

    @Override
    public void inject(PermissionsFragment permissionsFragment) {
      injectPermissionsFragment(permissionsFragment);
    }

    @Override
    public void inject(VoiceTranslateHistoryActivity voiceTranslateHistoryActivity) {
      injectVoiceTranslateHistoryActivity(voiceTranslateHistoryActivity);
    }

    @Override
    public void inject(
        VoiceTranslateHistoryDetailsActivity voiceTranslateHistoryDetailsActivity) {
      injectVoiceTranslateHistoryDetailsActivity(voiceTranslateHistoryDetailsActivity);
    }

    @Override
    public void inject(VoiceTranslateGuideActivity voiceTranslateGuideActivity) {
      injectVoiceTranslateGuideActivity(voiceTranslateGuideActivity);
    }

    @Override
    public void inject(PonsMessagingService ponsMessagingService) {
      injectPonsMessagingService(ponsMessagingService);
    }

    /**
     * Each call creates a new child component. The child holds this component and caches nothing
     * of its own.
     */
    @Override
    public DeveloperSettingsComponent plusDeveloperSettingsComponent() {
      return new DeveloperSettingsComponentImpl(applicationComponentImpl);
    }

    /**
     * Sets the nine fields shared by screens derived from BaseActivity. Each injector that calls
     * BaseActivity_MembersInjector repeats these nine calls, in this order, before its own. Adding
     * a base field therefore means adding the call to every one of those injectors.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // Gets a fresh result from the navigation module, separate from the provider Navigator uses.
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then MainActivity's own.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      // The view modifier comes from the retained developer settings module on every injection;
      // nothing caches it.
      MainActivity_MembersInjector.injectViewModifier(instance, DeveloperSettingsModule_ProvideMainActivityViewModifierFactory.provideMainActivityViewModifier(developerSettingsModule));
      MainActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      MainActivity_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      // This field and injectAppPreferences below receive the same scoped AppPreferences object.
      MainActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      MainActivity_MembersInjector.injectPonsClipboardManager(instance, providePonsClipboardManagerProvider.get());
      MainActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      // A second crossModuleNavigator() call, so MainActivity holds two results from the module:
      // this one and the base field's.
      MainActivity_MembersInjector.injectCrossModuleNavigator(instance, crossModuleNavigator());
      return instance;
    }

    /**
     * The presenter is built first and is new for each view; the remaining seven fields are shared
     * singletons.
     */
    private ResultsViewLayout injectResultsViewLayout(ResultsViewLayout instance) {
      ResultsViewLayout_MembersInjector.injectResultsListPresenter(instance, resultsListPresenter());
      ResultsViewLayout_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      ResultsViewLayout_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ResultsViewLayout_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      ResultsViewLayout_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      ResultsViewLayout_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      ResultsViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      ResultsViewLayout_MembersInjector.injectPonsClipboardManager(instance, providePonsClipboardManagerProvider.get());
      return instance;
    }

    /**
     * A new HistoryPresenter per view, plus the shared toast manager.
     */
    private HistoryViewLayout injectHistoryViewLayout(HistoryViewLayout instance) {
      HistoryViewLayout_MembersInjector.injectHistoryPresenter(instance, historyPresenter());
      HistoryViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The application object receives seven collaborators. All but the refresh use case are scoped
     * instances that screens receive too.
     */
    private ResultsApplication injectResultsApplication(ResultsApplication instance) {
      ResultsApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      ResultsApplication_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      ResultsApplication_MembersInjector.injectPonsNotificationManager(instance, providePonsNotificationManagerProvider.get());
      ResultsApplication_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      ResultsApplication_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      ResultsApplication_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      // Built at injection time through refreshPremiumContentStateUseCase(), so it is independent
      // of the instance SplashPresenter receives.
      ResultsApplication_MembersInjector.injectRefreshPremiumContentStateUseCase(instance, refreshPremiumContentStateUseCase());
      return instance;
    }

    /**
     * The toolbar gets a new presenter and, separately, the same scoped AppModeManager and
     * Navigator the presenter and activities use.
     */
    private ToolbarViewLayout injectToolbarViewLayout(ToolbarViewLayout instance) {
      ToolbarViewLayout_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
      ToolbarViewLayout_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      ToolbarViewLayout_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ToolbarViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      ToolbarViewLayout_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the presenter and a second cross-module navigator.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      // splashPresenter() builds a fresh refresh use case and a fresh synchronize purchases chain
      // for each injection.
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectCrossModuleNavigator(instance, crossModuleNavigator());
      return instance;
    }

    /**
     * Legacy screens receive AppPreferencesLegacy rather than AppPreferences, along with ads and
     * analytics.
     */
    private LegacyActivity injectLegacyActivity(LegacyActivity instance) {
      LegacyActivity_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      LegacyActivity_MembersInjector.injectMPrefs(instance, provideAppPreferencesLegacyProvider.get());
      LegacyActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    private ImpressumActivity injectImpressumActivity(ImpressumActivity instance) {
      LegacyActivity_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      LegacyActivity_MembersInjector.injectMPrefs(instance, provideAppPreferencesLegacyProvider.get());
      LegacyActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      // Impressum's own MPrefs field is set to the same scoped legacy preferences as the
      // LegacyActivity field above.
      ImpressumActivity_MembersInjector.injectMPrefs(instance, provideAppPreferencesLegacyProvider.get());
      return instance;
    }

    /**
     * The presenter is new per view, while preferences and the toast manager are shared.
     */
    private AutocompletionOnlineViewLayout injectAutocompletionOnlineViewLayout(
        AutocompletionOnlineViewLayout instance) {
      AutocompletionOnlineViewLayout_MembersInjector.injectAutocompletionPresenter(instance, autocompletionOnlinePresenter());
      AutocompletionOnlineViewLayout_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      AutocompletionOnlineViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The favorites view receives the shared dialog manager and clipboard, and a presenter built
     * for this view alone.
     */
    private FavoritesViewLayout injectFavoritesViewLayout(FavoritesViewLayout instance) {
      FavoritesViewLayout_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      FavoritesViewLayout_MembersInjector.injectFavoritesPresenter(instance, favoritesPresenter());
      FavoritesViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      FavoritesViewLayout_MembersInjector.injectPonsClipboardManager(instance, providePonsClipboardManagerProvider.get());
      return instance;
    }

    /**
     * The tabs layout needs only shared singletons: preferences, the event bus and analytics.
     */
    private MainScreenTabsLayout injectMainScreenTabsLayout(MainScreenTabsLayout instance) {
      MainScreenTabsLayout_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      MainScreenTabsLayout_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      MainScreenTabsLayout_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The overlay hint view gets a new UserOverlayHintPresenter, which reads only AppPreferences.
     */
    private UserOverlayHintViewLayout injectUserOverlayHintViewLayout(
        UserOverlayHintViewLayout instance) {
      UserOverlayHintViewLayout_MembersInjector.injectUserOverlayHintPresenter(instance, userOverlayHintPresenter());
      return instance;
    }

    /**
     * The dialog fragment gets a new lessons list presenter plus the shared toast manager.
     */
    private ListOfTrainerLessonsAvailableDialogFragment injectListOfTrainerLessonsAvailableDialogFragment(
        ListOfTrainerLessonsAvailableDialogFragment instance) {
      ListOfTrainerLessonsAvailableDialogFragment_MembersInjector.injectPresenter(instance, trainerLessonsListPresenter());
      ListOfTrainerLessonsAvailableDialogFragment_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the shared FeedbackHelper.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      FeedbackActivity_MembersInjector.injectFeedbackHelper(instance, feedbackHelperProvider.get());
      return instance;
    }

    /**
     * Sets fields in three layers: the three PonsCustomDialogFragment fields, the FeedbackHelper
     * from BaseFeedbackDialogFragment's injector, then FeedbackFragment's own preferences.
     * Preferences appear twice, both times as the same scoped object.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseFeedbackDialogFragment_MembersInjector.injectFeedbackHelper(instance, feedbackHelperProvider.get());
      FeedbackFragment_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The navigation bar gets the shared Navigator, preferences and analytics.
     */
    private NavigationBarViewLayout injectNavigationBarViewLayout(
        NavigationBarViewLayout instance) {
      NavigationBarViewLayout_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      NavigationBarViewLayout_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      NavigationBarViewLayout_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then preferences again for LanguagesActivity and analytics.
     */
    private LanguagesActivity injectLanguagesActivity(LanguagesActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      LanguagesActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      LanguagesActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The presenter is built between the other fields and is new per view; the cross-module
     * navigator is also a fresh module result.
     */
    private MainViewLayout injectMainViewLayout(MainViewLayout instance) {
      MainViewLayout_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      MainViewLayout_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      MainViewLayout_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      MainViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      MainViewLayout_MembersInjector.injectPresenter(instance, mainPresenter());
      MainViewLayout_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      MainViewLayout_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      MainViewLayout_MembersInjector.injectCrossModuleNavigator(instance, crossModuleNavigator());
      return instance;
    }

    /**
     * Alert dialogs receive only the three PonsCustomDialogFragment fields. The next two alert
     * injectors and the offline mode alert do exactly the same.
     */
    private AlertInternetDialogFragment injectAlertInternetDialogFragment(
        AlertInternetDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    private AlertOfflineDictionaryAvailabilityDialogFragment injectAlertOfflineDictionaryAvailabilityDialogFragment(
        AlertOfflineDictionaryAvailabilityDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    private AlertSubscriptionRenewedDialogFragment injectAlertSubscriptionRenewedDialogFragment(
        AlertSubscriptionRenewedDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * The service receives nine shared collaborators, including both offline repositories, file
     * deletion, the text-to-speech downloader and the notification manager.
     */
    private OfflineDictionariesDownloadService injectOfflineDictionariesDownloadService(
        OfflineDictionariesDownloadService instance) {
      OfflineDictionariesDownloadService_MembersInjector.injectGson(instance, provideGsonWithOfflineDictionaryTypeAdapterProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectOfflineDictionariesRepository(instance, provideOfflineDictionariesRepositoryProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectOfflineDictionaryRepository(instance, provideOfflineDictionaryRepositoryProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectOfflineDictionariesProvider(instance, provideOfflineDictionariesProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectDeleteDictionaryFilesUseCase(instance, provideDeleteDictionaryFilesUseCaseProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectTextToSpeechDownloader(instance, provideTextToSpeechDownloaderProvider.get());
      OfflineDictionariesDownloadService_MembersInjector.injectPonsNotificationManager(instance, providePonsNotificationManagerProvider.get());
      return instance;
    }

    /**
     * A new offline autocompletion presenter per view.
     */
    private AutocompletionOfflineViewLayout injectAutocompletionOfflineViewLayout(
        AutocompletionOfflineViewLayout instance) {
      AutocompletionOfflineViewLayout_MembersInjector.injectAutocompletionPresenter(instance, autocompletionOfflinePresenter());
      AutocompletionOfflineViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first. The presenter comes from a scoped provider, so every
     * LoginActivity shares one LoginPresenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
      LoginActivity_MembersInjector.injectThirdPartyLoginHelper(instance, provideThirdPartyLoginHelperProvider.get());
      return instance;
    }

    private AlertUseDictionaryInOfflineModeDialogFragment injectAlertUseDictionaryInOfflineModeDialogFragment(
        AlertUseDictionaryInOfflineModeDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * The offline mode preference reads the offline dictionaries provider and preferences and
     * posts through the event bus manager.
     */
    private OfflineModePreference injectOfflineModePreference(OfflineModePreference instance) {
      OfflineModePreference_MembersInjector.injectOfflineDictionariesProvider(instance, provideOfflineDictionariesProvider.get());
      OfflineModePreference_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      OfflineModePreference_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the shared pronunciation player and analytics.
     */
    private ZoomActivity injectZoomActivity(ZoomActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      ZoomActivity_MembersInjector.injectPronunciationPlayer(instance, providePronunciationPlayerProvider.get());
      ZoomActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The top hint view gets a new TopHintPresenter per injection.
     */
    private TopHintViewLayout injectTopHintViewLayout(TopHintViewLayout instance) {
      TopHintViewLayout_MembersInjector.injectPresenter(instance, topHintPresenter());
      return instance;
    }

    /**
     * Both trainer preferences, this one and the login preference below, need only AppPreferences.
     */
    private TrainerRegisterPreference injectTrainerRegisterPreference(
        TrainerRegisterPreference instance) {
      TrainerRegisterPreference_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    private TrainerLoginPreference injectTrainerLoginPreference(TrainerLoginPreference instance) {
      TrainerLoginPreference_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * A new online languages presenter and the shared Navigator.
     */
    private OnlineLanguagesViewLayout injectOnlineLanguagesViewLayout(
        OnlineLanguagesViewLayout instance) {
      OnlineLanguagesViewLayout_MembersInjector.injectPresenter(instance, onlineLanguagesPresenter());
      OnlineLanguagesViewLayout_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * A new autocompletion presenter per view, built with the offline dictionaries provider and
     * expiration helper.
     */
    private AutocompletionViewLayout injectAutocompletionViewLayout(
        AutocompletionViewLayout instance) {
      AutocompletionViewLayout_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      AutocompletionViewLayout_MembersInjector.injectPresenter(instance, autocompletionPresenter());
      AutocompletionViewLayout_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The preference fragment receives only AppPreferences.
     */
    private AbstractPreferenceFragment injectAbstractPreferenceFragment(
        AbstractPreferenceFragment instance) {
      AbstractPreferenceFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The onboarding fragment receives only the Navigator.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * The show-onboarding preference receives only the event bus manager.
     */
    private ShowOnboardingPreference injectShowOnboardingPreference(
        ShowOnboardingPreference instance) {
      ShowOnboardingPreference_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      return instance;
    }

    /**
     * The consent preference shares the ConsentManagement instance used by the analytics trackers
     * and the ad helper.
     */
    private ConsentManagementPreference injectConsentManagementPreference(
        ConsentManagementPreference instance) {
      ConsentManagementPreference_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then preferences and analytics.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      OnboardingActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The service gets the shared clipboard, preferences and notification manager.
     */
    private TapToTranslateService injectTapToTranslateService(TapToTranslateService instance) {
      TapToTranslateService_MembersInjector.injectPonsClipboardManager(instance, providePonsClipboardManagerProvider.get());
      TapToTranslateService_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      TapToTranslateService_MembersInjector.injectPonsNotificationManager(instance, providePonsNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then preferences and analytics.
     */
    private OnboardingInitActivity injectOnboardingInitActivity(OnboardingInitActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      OnboardingInitActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      OnboardingInitActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The tap-to-translate preference receives only the Navigator.
     */
    private TapToTranslatePreference injectTapToTranslatePreference(
        TapToTranslatePreference instance) {
      TapToTranslatePreference_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Shares the trainer navigator and toast manager with other screens; the presenter is new per
     * dialog.
     */
    private ExportToTrainerDialogFragment injectExportToTrainerDialogFragment(
        ExportToTrainerDialogFragment instance) {
      ExportToTrainerDialogFragment_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      ExportToTrainerDialogFragment_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      ExportToTrainerDialogFragment_MembersInjector.injectPresenter(instance, trainerExportPresenter());
      return instance;
    }

    /**
     * The base fields are set first; the OCR presenter is built last and includes a fresh OCR
     * translation use case.
     */
    private OcrActivity injectOcrActivity(OcrActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      OcrActivity_MembersInjector.injectPhotoProvider(instance, providePhotoProvider.get());
      OcrActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      OcrActivity_MembersInjector.injectPresenter(instance, ocrPresenter());
      return instance;
    }

    /**
     * The same three fields that every dialog derived through
     * PonsCustomDialogFragment_MembersInjector receives.
     */
    private PonsCustomDialogFragment injectPonsCustomDialogFragment(
        PonsCustomDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * The three dialog fields, plus the shared FeedbackHelper.
     */
    private BaseFeedbackDialogFragment injectBaseFeedbackDialogFragment(
        BaseFeedbackDialogFragment instance) {
      PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseFeedbackDialogFragment_MembersInjector.injectFeedbackHelper(instance, feedbackHelperProvider.get());
      return instance;
    }

    /**
     * The synchronization preference triggers the scoped synchronize use case, which has its own
     * favorites repository object.
     */
    private SynchronizeFavoritesPreference injectSynchronizeFavoritesPreference(
        SynchronizeFavoritesPreference instance) {
      SynchronizeFavoritesPreference_MembersInjector.injectSynchronizeFavoritesWithApiUseCase(instance, provideSynchronizeFavoritesWithApiUseCaseProvider.get());
      SynchronizeFavoritesPreference_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The pronunciation dialog gets five shared objects, including the scoped pronunciation player
     * that ZoomActivity also uses.
     */
    private PronunciationDialogFragment injectPronunciationDialogFragment(
        PronunciationDialogFragment instance) {
      PronunciationDialogFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      PronunciationDialogFragment_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      PronunciationDialogFragment_MembersInjector.injectPronunciationPlayer(instance, providePronunciationPlayerProvider.get());
      PronunciationDialogFragment_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      PronunciationDialogFragment_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then a new reset password presenter and analytics.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
      ResetPasswordActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the shared third-party login helper and analytics.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      RegisterActivity_MembersInjector.injectThirdPartyLoginHelper(instance, provideThirdPartyLoginHelperProvider.get());
      RegisterActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * A new RegisterFirstPresenter per fragment, plus the same third-party login helper that
     * RegisterActivity uses.
     */
    private RegisterFirstFragment injectRegisterFirstFragment(RegisterFirstFragment instance) {
      RegisterFirstFragment_MembersInjector.injectPresenter(instance, registerFirstPresenter());
      RegisterFirstFragment_MembersInjector.injectThirdPartyLoginHelper(instance, provideThirdPartyLoginHelperProvider.get());
      RegisterFirstFragment_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from a scoped provider, so every RegisterSecondFragment shares one
     * instance.
     */
    private RegisterSecondFragment injectRegisterSecondFragment(RegisterSecondFragment instance) {
      RegisterSecondFragment_MembersInjector.injectPresenter(instance, registerSecondPresenterProvider.get());
      RegisterSecondFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      RegisterSecondFragment_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      RegisterSecondFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then a new voice translate presenter, a new
     * PermissionsHelper, ads and analytics.
     */
    private VoiceTranslateActivity injectVoiceTranslateActivity(VoiceTranslateActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      VoiceTranslateActivity_MembersInjector.injectPresenter(instance, voiceTranslatePresenter());
      // PermissionsHelper is created with new on each injection, so no permissions state is shared
      // between activities.
      VoiceTranslateActivity_MembersInjector.injectPermissionsHelper(instance, new PermissionsHelper());
      VoiceTranslateActivity_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      VoiceTranslateActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The permissions fragment also gets its own new PermissionsHelper.
     */
    private PermissionsFragment injectPermissionsFragment(PermissionsFragment instance) {
      PermissionsFragment_MembersInjector.injectPermissionsHelper(instance, new PermissionsHelper());
      return instance;
    }

    /**
     * The base fields are set first, then a new history presenter and preferences.
     */
    private VoiceTranslateHistoryActivity injectVoiceTranslateHistoryActivity(
        VoiceTranslateHistoryActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      VoiceTranslateHistoryActivity_MembersInjector.injectPresenter(instance, voiceTranslateHistoryPresenter());
      VoiceTranslateHistoryActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then a new details presenter built from four conversation
     * history use cases.
     */
    private VoiceTranslateHistoryDetailsActivity injectVoiceTranslateHistoryDetailsActivity(
        VoiceTranslateHistoryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      VoiceTranslateHistoryDetailsActivity_MembersInjector.injectPresenter(instance, voiceTranslateHistoryDetailsPresenter());
      return instance;
    }

    /**
     * The base fields are set first, then AppPreferences for the guide screen.
     */
    private VoiceTranslateGuideActivity injectVoiceTranslateGuideActivity(
        VoiceTranslateGuideActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigator());
      BaseActivity_MembersInjector.injectEventBusManager(instance, provideEventBusManagerProvider.get());
      BaseActivity_MembersInjector.injectDialogManager(instance, provideDialogManagerProvider.get());
      BaseActivity_MembersInjector.injectAppModeManager(instance, provideAppModeManagerProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
      BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
      BaseActivity_MembersInjector.injectConsentManagement(instance, provideConsentManagementProvider.get());
      BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, provideToastNotificationManagerProvider.get());
      VoiceTranslateGuideActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
      return instance;
    }

    /**
     * The messaging service receives only the shared notification manager.
     */
    private PonsMessagingService injectPonsMessagingService(PonsMessagingService instance) {
      PonsMessagingService_MembersInjector.injectPonsNotificationManager(instance, providePonsNotificationManagerProvider.get());
      return instance;
    }
  }

  // A child component with no bindings of its own. It keeps only a reference to the parent graph
  // and to itself.
  private static final class DeveloperSettingsComponentImpl implements DeveloperSettingsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * A self reference matching the parent's pattern; it is the only state this child component
     * holds besides its parent.
     */
    private final DeveloperSettingsComponentImpl developerSettingsComponentImpl = this;

    private DeveloperSettingsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
