/*
 * Supplies the use case that updates the state of user-owned offline dictionaries to Dagger's
 * object graph. Each get() call resolves six providers and passes their values, in parameter
 * order, to UseCaseModule.provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCase. The
 * static create() builds a factory from the providers. The static provide method can be called
 * directly with values that are already resolved. This class keeps no instance, so any reuse of a
 * single use case object has to happen outside it.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.usecases.offline.UpdateUserOwnedOfflineDictionariesStateUseCase;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory
    implements Factory<UpdateUserOwnedOfflineDictionariesStateUseCase> {
  /**
   * Providers are stored instead of values so each dependency is resolved only when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider;

  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider fails only later, when
   * get() dereferences it.
   */
  public UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.offlineDictionariesRepositoryProvider = offlineDictionariesRepositoryProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Every call resolves all six providers and calls the module method again. Whether the same
   * dependency objects come back depends on each provider's own scoping.
   */
  @Override
  public UpdateUserOwnedOfflineDictionariesStateUseCase get() {
    return provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCase(
        backgroundSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        offlineDictionariesRepositoryProvider.get(),
        offlineDictionariesProvider.get(),
        dateTimeProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * A thin wrapper around the constructor, so code can build the factory without naming the
   * constructor.
   */
  public static UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UseCaseModule_ProvideUpdatePurchasedAndDownloadedOfflineDictionariesUseCaseFactory(
        backgroundSchedulerProvider,
        uiSchedulerProvider,
        offlineDictionariesRepositoryProvider,
        offlineDictionariesProvider,
        dateTimeProvider,
        appPreferencesProvider);
  }

  public static UpdateUserOwnedOfflineDictionariesStateUseCase
      provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCase(
          BackgroundSchedulerProvider backgroundSchedulerProvider,
          UISchedulerProvider uiSchedulerProvider,
          OfflineDictionariesRepository offlineDictionariesRepository,
          OfflineDictionariesProvider offlineDictionariesProvider,
          DateTimeProvider dateTimeProvider,
          AppPreferences appPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.provideUpdatePurchasedAndDownloadedOfflineDictionariesUseCase(
            backgroundSchedulerProvider,
            uiSchedulerProvider,
            offlineDictionariesRepository,
            offlineDictionariesProvider,
            dateTimeProvider,
            appPreferences));
  }
}
