/*
 * Dagger factory that builds SynchronizePurchasesUseCase from four providers, one for each
 * constructor argument: schedulers, premium content manager and repository. The providers are kept
 * from construction and read again on every get, so each call returns a new use case. The static
 * newInstance is the single place that calls the constructor, and get delegates to it.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizePurchasesUseCase_Factory implements Factory<SynchronizePurchasesUseCase> {
  /**
   * Provider fields line up with the constructor's parameters in order; reordering them would pass
   * the wrong dependency.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<PremiumContentManager> premiumContentManagerProvider;

  private final Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider;

  public SynchronizePurchasesUseCase_Factory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<PremiumContentManager> premiumContentManagerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.premiumContentManagerProvider = premiumContentManagerProvider;
    this.offlineDictionariesRepositoryProvider = offlineDictionariesRepositoryProvider;
  }

  @Override
  public SynchronizePurchasesUseCase get() {
    // Every call reads each provider once and builds a new instance; nothing is cached here.
    return newInstance(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), premiumContentManagerProvider.get(), offlineDictionariesRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; none is called until get runs.
   */
  public static SynchronizePurchasesUseCase_Factory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<PremiumContentManager> premiumContentManagerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider) {
    return new SynchronizePurchasesUseCase_Factory(backgroundSchedulerProvider, uiSchedulerProvider, premiumContentManagerProvider, offlineDictionariesRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers; get relies on it too.
   */
  public static SynchronizePurchasesUseCase newInstance(
      BackgroundSchedulerProvider backgroundSchedulerProvider, UISchedulerProvider uiSchedulerProvider,
      PremiumContentManager premiumContentManager, OfflineDictionariesRepository offlineDictionariesRepository) {
    return new SynchronizePurchasesUseCase(backgroundSchedulerProvider, uiSchedulerProvider, premiumContentManager, offlineDictionariesRepository);
  }
}
