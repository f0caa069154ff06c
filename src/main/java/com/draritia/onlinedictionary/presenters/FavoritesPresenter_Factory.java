package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.favorites.DeleteFavoriteWithModelUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.GetFavoritesForLanguagePairUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FavoritesPresenter instances as a Dagger Factory from seven javax.inject Providers, one
 * for each constructor dependency. create wraps the providers. Each get() pulls a value from every
 * provider and hands them to newInstance, which calls the constructor. Whether dependencies are
 * shared between presenters depends on how each provider is scoped, and this class never caches a
 * presenter.
 */
public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  /**
   * Each provider is stored unresolved, and its get is called only when a presenter is built.
   */
  private final Provider<GetFavoritesForLanguagePairUseCase> getFavoritesForLanguagePairUseCaseProvider;

  private final Provider<DeleteFavoriteWithModelUseCase> deleteFavoriteWithModelUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<OfflineDictionaryExpirationHelper>
      offlineDictionaryExpirationHelperProvider;

  /**
   * Building the factory only stores the providers, so no dependency is resolved until get() runs.
   */
  public FavoritesPresenter_Factory(
      Provider<GetFavoritesForLanguagePairUseCase> getFavoritesForLanguagePairUseCaseProvider,
      Provider<DeleteFavoriteWithModelUseCase> deleteFavoriteWithModelUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider) {
    this.getFavoritesForLanguagePairUseCaseProvider =
        getFavoritesForLanguagePairUseCaseProvider;
    this.deleteFavoriteWithModelUseCaseProvider = deleteFavoriteWithModelUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.offlineDictionaryExpirationHelperProvider = offlineDictionaryExpirationHelperProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Every call constructs a new FavoritesPresenter, so two get() calls yield two presenters,
    // each with its own view binding and subscriptions.
    return newInstance(
        getFavoritesForLanguagePairUseCaseProvider.get(),
        deleteFavoriteWithModelUseCaseProvider.get(),
        appPreferencesProvider.get(),
        navigatorProvider.get(),
        appModeManagerProvider.get(),
        eventBusManagerProvider.get(),
        offlineDictionaryExpirationHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It neither checks nor resolves the
   * providers.
   */
  public static FavoritesPresenter_Factory create(
      Provider<GetFavoritesForLanguagePairUseCase> getFavoritesForLanguagePairUseCaseProvider,
      Provider<DeleteFavoriteWithModelUseCase> deleteFavoriteWithModelUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider) {
    return new FavoritesPresenter_Factory(
        getFavoritesForLanguagePairUseCaseProvider,
        deleteFavoriteWithModelUseCaseProvider,
        appPreferencesProvider,
        navigatorProvider,
        appModeManagerProvider,
        eventBusManagerProvider,
        offlineDictionaryExpirationHelperProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers
   * altogether.
   */
  public static FavoritesPresenter newInstance(
      GetFavoritesForLanguagePairUseCase getFavoritesForLanguagePairUseCase,
      DeleteFavoriteWithModelUseCase deleteFavoriteWithModelUseCase,
      AppPreferences appPreferences,
      Navigator navigator,
      AppModeManager appModeManager,
      EventBusManager eventBusManager,
      OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
    // The arguments are passed by position in the constructor's order, so any change to that
    // constructor's signature must be mirrored here and in get().
    return new FavoritesPresenter(
        getFavoritesForLanguagePairUseCase,
        deleteFavoriteWithModelUseCase,
        appPreferences,
        navigator,
        appModeManager,
        eventBusManager,
        offlineDictionaryExpirationHelper);
  }
}
