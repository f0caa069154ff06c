/*
 * Builds HistoryPresenter for Dagger from seven providers, one for each constructor parameter.
 * create wraps the providers. get resolves every provider at the moment it is called and passes
 * the values, in constructor order, to newInstance, which calls the @Inject constructor directly.
 * Each get therefore builds a new presenter. Whether the dependencies are shared between
 * presenters depends on how each provider is scoped, not on this class.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.usecases.history.DeleteHistoryEntryWithWordUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.InsertHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory is a Provider, the dependency graph can hand this object out wherever a
 * Provider<HistoryPresenter> is needed.
 */
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until get is called.
   */
  private final Provider<InsertHistoryUseCase> insertHistoryUseCaseProvider;

  private final Provider<DeleteHistoryEntryWithWordUseCase> deleteHistoryEntryWithWordUseCaseProvider;

  private final Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider;

  private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the factory does not build
   * any dependency.
   */
  public HistoryPresenter_Factory(
      Provider<InsertHistoryUseCase> insertHistoryUseCaseProvider,
      Provider<DeleteHistoryEntryWithWordUseCase> deleteHistoryEntryWithWordUseCaseProvider,
      Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider,
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider) {
    this.insertHistoryUseCaseProvider = insertHistoryUseCaseProvider;
    this.deleteHistoryEntryWithWordUseCaseProvider = deleteHistoryEntryWithWordUseCaseProvider;
    this.getHeadwordForFtsIdUseCaseProvider = getHeadwordForFtsIdUseCaseProvider;
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.offlineDictionaryExpirationHelperProvider = offlineDictionaryExpirationHelperProvider;
  }

  @Override
  public HistoryPresenter get() {
    return newInstance(
        insertHistoryUseCaseProvider.get(),
        deleteHistoryEntryWithWordUseCaseProvider.get(),
        getHeadwordForFtsIdUseCaseProvider.get(),
        getHistoryUseCaseProvider.get(),
        appModeManagerProvider.get(),
        eventBusManagerProvider.get(),
        offlineDictionaryExpirationHelperProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor; it returns a new factory each
   * time.
   */
  public static HistoryPresenter_Factory create(
      Provider<InsertHistoryUseCase> insertHistoryUseCaseProvider,
      Provider<DeleteHistoryEntryWithWordUseCase> deleteHistoryEntryWithWordUseCaseProvider,
      Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider,
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider) {
    return new HistoryPresenter_Factory(
        insertHistoryUseCaseProvider,
        deleteHistoryEntryWithWordUseCaseProvider,
        getHeadwordForFtsIdUseCaseProvider,
        getHistoryUseCaseProvider,
        appModeManagerProvider,
        eventBusManagerProvider,
        offlineDictionaryExpirationHelperProvider);
  }

  /**
   * Lets code that already holds the seven instances build a presenter without providers. get goes
   * through this same method.
   */
  public static HistoryPresenter newInstance(InsertHistoryUseCase insertHistoryUseCase,
      DeleteHistoryEntryWithWordUseCase deleteHistoryEntryWithWordUseCase,
      GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase, GetHistoryUseCase getHistoryUseCase,
      AppModeManager appModeManager, EventBusManager eventBusManager,
      OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
    return new HistoryPresenter(
        insertHistoryUseCase,
        deleteHistoryEntryWithWordUseCase,
        getHeadwordForFtsIdUseCase,
        getHistoryUseCase,
        appModeManager,
        eventBusManager,
        offlineDictionaryExpirationHelper);
  }
}
