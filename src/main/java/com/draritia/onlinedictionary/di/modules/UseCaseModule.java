/*
 * Declares how the graph builds each domain use case. Every method is a static @Provides function:
 * Dagger resolves its parameters from other bindings in the graph, and the method passes them to
 * the use case constructor. Each method supplies a BackgroundSchedulerProvider and a
 * UISchedulerProvider, plus one or more repositories, providers or helpers. No method keeps state
 * or does anything beyond the constructor call. All methods except the OCR translation one are
 * @Singleton, so inside a component that holds that scope every injection point shares one
 * instance of each use case.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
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
import com.draritia.onlinedictionary.domain.usecases.favorites.ClearFavoritesStateAfterLogoutUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.DeleteFavoriteWithModelUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.GetFavoritesForLanguagePairUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SaveFavoriteUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SynchronizeFavoritesWithApiUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.DeleteHistoryEntryWithWordUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.InsertHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.main.UpdateAdsFreeSubscriptionUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.DeleteDictionaryFilesUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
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

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger reads this module when the component is compiled. It reports an error if any parameter
 * type below has no binding in the component that installs the module.
 */
@dagger.Module
public final class UseCaseModule {

    /**
     * The private constructor works because every provider method is static. Dagger calls the
     * methods directly and never needs a module instance, and none can be created.
     */
    private UseCaseModule() {
    }

    //region Trainer
    @Provides
    @Singleton
    static GetNewTrainerLessonsUseCase provideGetNewTrainerLessonsUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                          UISchedulerProvider uiSchedulerProvider,
                                                                          TrainerRepository trainerRepository) {
        // The parameters arrive in background, UI, repository order, but the constructor takes the
        // repository first. When editing, follow the constructor's argument order, not the order
        // of the method's parameters.
        return new GetNewTrainerLessonsUseCase(trainerRepository, backgroundSchedulerProvider, uiSchedulerProvider);
    }

    /**
     * This provider has the same three dependencies as the lessons provider above and the same
     * repository-first constructor order. Both trainer use cases receive the single
     * TrainerRepository binding the graph supplies.
     */
    @Provides
    @Singleton
    static CreateLessonUseCase provideCreateLessonUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                          UISchedulerProvider uiSchedulerProvider,
                                                                          TrainerRepository trainerRepository) {
        // The reordering matches the lessons provider: the repository goes first, then the
        // background and UI scheduler providers.
        return new CreateLessonUseCase(trainerRepository, backgroundSchedulerProvider, uiSchedulerProvider);
    }
    //endregion

    //region Dictionary
    @Provides
    @Singleton
    static GetOnlineDictionarySearchResultsUseCase provideGetDictionarySearchResultsUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                            UISchedulerProvider uiSchedulerProvider,
                                                                                            OnlineDictionaryRepository dictionaryRepository,
                                                                                            OfflineDictionariesProvider offlineDictionariesProvider) {
        // Unlike the other dictionary providers, this one also needs OfflineDictionariesProvider,
        // passed last. The constructor takes the schedulers first, so here the argument order
        // equals the parameter order.
        return new GetOnlineDictionarySearchResultsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, dictionaryRepository, offlineDictionariesProvider);
    }

    /**
     * This is the offline counterpart of the search provider above. It takes
     * OfflineDictionaryRepository (singular), which is a different type from the
     * OfflineDictionariesRepository used by the offline-dictionaries state provider further down.
     */
    @Provides
    @Singleton
    static GetOfflineDictionarySearchResultsUseCase provideGetOfflineDictionarySearchResultsUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                                    UISchedulerProvider uiSchedulerProvider,
                                                                                                    OfflineDictionaryRepository dictionaryRepository) {
        // Only three arguments are passed. Offline search gets no OfflineDictionariesProvider,
        // unlike online search.
        return new GetOfflineDictionarySearchResultsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, dictionaryRepository);
    }

    /**
     * Online autocompletion hints are built from OnlineDictionaryRepository. The offline variant
     * below swaps in OfflineDictionaryRepository and keeps everything else the same.
     */
    @Provides
    @Singleton
    static LoadAutocompletionHintsUseCase provideLoadAutocompletionHintsUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                UISchedulerProvider uiSchedulerProvider,
                                                                                OnlineDictionaryRepository repository) {
        // The schedulers come before the repository, the same order as in the parameter list.
        return new LoadAutocompletionHintsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * This provider has the same shape as the online hints provider. Only the repository type
     * differs, so each variant gets its own binding key.
     */
    @Provides
    @Singleton
    static LoadOfflineAutocompletionHintsUseCase provideLoadOfflineAutocompletionHintsUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                              UISchedulerProvider uiSchedulerProvider,
                                                                                              OfflineDictionaryRepository repository) {
        // This uses the same OfflineDictionaryRepository binding as offline search, headword
        // lookup and dictionary file deletion.
        return new LoadOfflineAutocompletionHintsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * This provider sits in the dictionary region but depends on FavoritesRepository. Its
     * constructor takes the repository before the two scheduler providers, unlike the save and
     * delete favorite providers below.
     */
    @Provides
    @Singleton
    static GetFavoritesForLanguagePairUseCase provideGetFavoritesForLanguagePairUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                        UISchedulerProvider uiSchedulerProvider,
                                                                                        FavoritesRepository repository) {
        // The argument order is repository, background, UI, which is the reverse of how the
        // parameters are declared.
        return new GetFavoritesForLanguagePairUseCase(repository, backgroundSchedulerProvider, uiSchedulerProvider);
    }

    /**
     * Here the background scheduler provider is named schedulerProvider. It is the same
     * BackgroundSchedulerProvider binding the other methods receive under a longer name.
     */
    @Provides
    @Singleton
    static GetTextTranslationResultsUseCase provideGetTextTranslationResultsUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                    UISchedulerProvider uiSchedulerProvider,
                                                                                    OnlineDictionaryRepository dictionaryRepository) {
        // Text translation shares the OnlineDictionaryRepository binding with search,
        // autocompletion, OCR and voice chat translation.
        return new GetTextTranslationResultsUseCase(schedulerProvider, uiSchedulerProvider, dictionaryRepository);
    }

    @Provides
    static TranslateOcrTextBlocksUseCase provideTranslateOcrTextBlocksUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                               UISchedulerProvider uiSchedulerProvider,
                                                                               OnlineDictionaryRepository onlineDictionaryRepository) {
        // Arguments pass straight through in declaration order: background, UI, online repository.
        return new TranslateOcrTextBlocksUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineDictionaryRepository);
    }
    //endregion

    //region Favourites
    @Provides
    @Singleton
    static SaveFavoriteUseCase provideSaveFavoriteUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                          UISchedulerProvider uiSchedulerProvider,
                                                          FavoritesRepository repository) {
        // Favorites use cases in this region take the schedulers first and the repository last, so
        // the argument order always equals the parameter order.
        return new SaveFavoriteUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * The method name spells Favourite, but binding is keyed on the return type
     * DeleteFavoriteWithModelUseCase, so the spelling has no effect on injection.
     */
    @Provides
    @Singleton
    static DeleteFavoriteWithModelUseCase provideDeleteFavouriteWithModel(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                          UISchedulerProvider uiSchedulerProvider,
                                                                          FavoritesRepository repository) {
        // This uses the same FavoritesRepository binding as saving and synchronization.
        return new DeleteFavoriteWithModelUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * Besides the repository, this provider needs two helpers: FavoritesSynchronizationClassifier
     * and FavoritesDuplicatesDetector. Each must have its own binding in the graph, or the
     * component fails to build.
     */
    @Provides
    @Singleton
    static SynchronizeFavoritesWithApiUseCase provideSynchronizeFavoritesWithApiUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                        UISchedulerProvider uiSchedulerProvider,
                                                                                        FavoritesRepository repository,
                                                                                        FavoritesSynchronizationClassifier favoritesSynchronizationClassifier,
                                                                                        FavoritesDuplicatesDetector favoritesDuplicatesDetector) {
        // Five arguments are passed in declaration order. The classifier precedes the duplicates
        // detector, matching the constructor.
        return new SynchronizeFavoritesWithApiUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository, favoritesSynchronizationClassifier, favoritesDuplicatesDetector);
    }

    /**
     * This provider draws on the same FavoritesRepository binding as the other favorites use
     * cases. Its constructor order is schedulers first, then the repository.
     */
    @Provides
    @Singleton
    static ClearFavoritesStateAfterLogoutUseCase provideClearFavoritesStateAfterLogoutUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                              UISchedulerProvider uiSchedulerProvider,
                                                                                              FavoritesRepository repository) {
        // As a singleton, one ClearFavoritesStateAfterLogoutUseCase instance is shared by every
        // injection point in the scoped component.
        return new ClearFavoritesStateAfterLogoutUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }
    //endregion

    @Provides
    @Singleton
    static UpdateAdsFreeSubscriptionUseCase provideGetAdsFreeSubscriptionUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                 UISchedulerProvider uiSchedulerProvider,
                                                                                 PremiumContentManager premiumContentManager) {
        // The method name says Get but the return type is UpdateAdsFreeSubscriptionUseCase. Dagger
        // binds by return type, so callers inject UpdateAdsFreeSubscriptionUseCase and the method
        // name plays no part in lookup.
        return new UpdateAdsFreeSubscriptionUseCase(backgroundSchedulerProvider, uiSchedulerProvider, premiumContentManager);
    }

    //region History
    @Provides
    @Singleton
    static GetHistoryUseCase provideGetHistoryUseCase(HistoryRepository historyRepository,
                                                      BackgroundSchedulerProvider schedulerProvider,
                                                      UISchedulerProvider uiSchedulerProvider) {
        // History providers take the repository first in both the parameter list and the
        // constructor call, the reverse of most methods in this module.
        return new GetHistoryUseCase(historyRepository, schedulerProvider, uiSchedulerProvider);
    }

    /**
     * This provider has the same three dependencies and the same repository-first order as the
     * history query provider above.
     */
    @Provides
    @Singleton
    static InsertHistoryUseCase provideInsertHistoryUseCase(HistoryRepository historyRepository,
                                                            BackgroundSchedulerProvider schedulerProvider,
                                                            UISchedulerProvider uiSchedulerProvider) {
        // The background scheduler provider is named schedulerProvider here and in the other
        // history providers.
        return new InsertHistoryUseCase(historyRepository, schedulerProvider, uiSchedulerProvider);
    }

    /**
     * This returns DeleteHistoryEntryWithWordUseCase; the IdWithWord wording in the method name
     * does not change the bound type.
     */
    @Provides
    @Singleton
    static DeleteHistoryEntryWithWordUseCase provideDeleteHistoryEntryWithIdWithWord(HistoryRepository historyRepository,
                                                                                     BackgroundSchedulerProvider schedulerProvider,
                                                                                     UISchedulerProvider uiSchedulerProvider) {
        // All three history use cases share the single HistoryRepository binding.
        return new DeleteHistoryEntryWithWordUseCase(historyRepository, schedulerProvider, uiSchedulerProvider);
    }
    //endregion

    //region Offline dictionaries
    @Provides
    @Singleton
    static UpdateUserOwnedOfflineDictionariesStateUseCase provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                                                        UISchedulerProvider uiSchedulerProvider,
                                                                                                                        OfflineDictionariesRepository offlineDictionariesRepository,
                                                                                                                        OfflineDictionariesProvider offlineDictionariesProvider,
                                                                                                                        DateTimeProvider dateTimeProvider,
                                                                                                                        AppPreferences appPreferences) {
        // This is the widest dependency set in the module: six arguments. Alongside the offline
        // dictionaries repository and provider, it passes DateTimeProvider and AppPreferences, in
        // the same order they are declared.
        return new UpdateUserOwnedOfflineDictionariesStateUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionariesRepository, offlineDictionariesProvider,
                dateTimeProvider, appPreferences);
    }

    /**
     * This uses the singular OfflineDictionaryRepository, the same type the offline search and
     * autocompletion providers receive.
     */
    @Provides
    @Singleton
    static GetHeadwordForFtsIdUseCase provideGetHeadwordForFtsIdUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                         UISchedulerProvider uiSchedulerProvider,
                                                                         OfflineDictionaryRepository repository) {
        // Argument order: schedulers, then the repository.
        return new GetHeadwordForFtsIdUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * Dictionary file deletion is also built from OfflineDictionaryRepository, not from
     * OfflineDictionariesRepository.
     */
    @Provides
    @Singleton
    static DeleteDictionaryFilesUseCase provideDeleteDictionaryFilesUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                            UISchedulerProvider uiSchedulerProvider,
                                                                            OfflineDictionaryRepository offlineDictionaryRepository) {
        // This passes the offline dictionary repository last, as the constructor expects.
        return new DeleteDictionaryFilesUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionaryRepository);
    }
    //endregion

    //region Trainer data export
    @Provides
    @Singleton
    static SaveTrainerExportInDatabaseUseCase provideSaveTrainerExportInDatabaseUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                        UISchedulerProvider uiSchedulerProvider,
                                                                                        TrainerExportDataRepository repository) {
        // TrainerExportDataRepository is the same binding the export use case below receives.
        return new SaveTrainerExportInDatabaseUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository);
    }

    /**
     * This provider combines the export data repository with TrainerRepository and AppPreferences.
     * It is the only trainer-related provider here that needs preferences.
     */
    @Provides
    @Singleton
    static ExportOfflineTrainerDataUseCase provideExportOfflineTrainerDataUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                                                                                  UISchedulerProvider uiSchedulerProvider,
                                                                                  TrainerExportDataRepository repository,
                                                                                  TrainerRepository trainerRepository,
                                                                                  AppPreferences appPreferences) {
        // All five arguments are passed in parameter order: schedulers, export repository, trainer
        // repository, preferences.
        return new ExportOfflineTrainerDataUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository, trainerRepository, appPreferences);
    }
    //endregion

    //region Voice translate
    @Provides
    @Singleton
    static TranslateVoiceChatMessageUseCase provideTranslateVoiceChatMessageUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                    UISchedulerProvider uiSchedulerProvider,
                                                                                    OnlineDictionaryRepository dictionaryRepository) {
        // Voice chat translation uses the same OnlineDictionaryRepository binding as dictionary
        // search and text translation.
        return new TranslateVoiceChatMessageUseCase(schedulerProvider, uiSchedulerProvider, dictionaryRepository);
    }

    /**
     * The conversation history providers that follow take the same three dependencies in the same
     * order and pass them straight through. They differ only in which use case class they
     * construct.
     */
    @Provides
    @Singleton
    static SaveConversationHistoryUseCase provideSaveConversationHistoryUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                UISchedulerProvider uiSchedulerProvider,
                                                                                ConversationHistoryRepository historyRepository) {
        // This uses the ConversationHistoryRepository binding shared by every voice translate
        // history use case.
        return new SaveConversationHistoryUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    @Provides
    @Singleton
    static GetAllConversationHistoryUseCase provideGetAllConversationHistoryUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                    UISchedulerProvider uiSchedulerProvider,
                                                                                    ConversationHistoryRepository historyRepository) {
        // Construction is the same as for saving; only the use case class differs.
        return new GetAllConversationHistoryUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    @Provides
    @Singleton
    static DeleteAllConversationHistoryUseCase provideDeleteAllConversationHistoryUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                          UISchedulerProvider uiSchedulerProvider,
                                                                                          ConversationHistoryRepository historyRepository) {
        // This is built from the same three values as the other conversation history use cases.
        return new DeleteAllConversationHistoryUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    @Provides
    @Singleton
    static DeleteConversationHistoryWithIdUseCase provideDeleteConversationHistoryWithIdUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                                UISchedulerProvider uiSchedulerProvider,
                                                                                                ConversationHistoryRepository historyRepository) {
        // Argument order: background, UI, repository.
        return new DeleteConversationHistoryWithIdUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    /**
     * This returns UpdateConversationHistoryMessagesUseCase. The shorter method name does not
     * affect which type is bound.
     */
    @Provides
    @Singleton
    static UpdateConversationHistoryMessagesUseCase provideUpdateConversationHistoryUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                            UISchedulerProvider uiSchedulerProvider,
                                                                                            ConversationHistoryRepository historyRepository) {
        return new UpdateConversationHistoryMessagesUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    /**
     * The method name mentions Uuid, but the bound type is
     * GetMessagesFromConversationHistoryUseCase, and that type is the only key injection uses.
     */
    @Provides
    @Singleton
    static GetMessagesFromConversationHistoryUseCase provideGetMessagesFromConversationHistoryWithUuidUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                                              UISchedulerProvider uiSchedulerProvider,
                                                                                                              ConversationHistoryRepository historyRepository) {
        return new GetMessagesFromConversationHistoryUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }

    /**
     * This is the last voice translate binding. Like the others, it is constructed once per scoped
     * component from the shared ConversationHistoryRepository binding.
     */
    @Provides
    @Singleton
    static GetConversationHistoryWithIdUseCase provideGetConversationHistoryWithIdUseCase(BackgroundSchedulerProvider schedulerProvider,
                                                                                          UISchedulerProvider uiSchedulerProvider,
                                                                                          ConversationHistoryRepository historyRepository) {
        return new GetConversationHistoryWithIdUseCase(schedulerProvider, uiSchedulerProvider, historyRepository);
    }
    //endregion
}
