/*
 * Builds RefreshPremiumContentStateUseCase for Dagger through its Factory interface. It holds one
 * Provider for each of the nine constructor arguments. Each get() pulls a value from every
 * provider and hands them to newInstance, which calls the use case constructor. create is a static
 * way to build the factory from the providers, while newInstance is for callers that already hold
 * the dependencies. The parameter order in get, create and newInstance must follow the use case
 * constructor exactly, because several arguments could be confused by position.
 */
package com.draritia.onlinedictionary.domain.usecases.main;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.usecases.offline.GetRenewedDictionarySubscriptionsFromStoreUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.SynchronizePurchasesUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.UpdateUserOwnedOfflineDictionariesStateUseCase;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPremiumContentStateUseCase_Factory
    implements Factory<RefreshPremiumContentStateUseCase> {
  /**
   * Every field is a Provider, not a dependency, so nothing is resolved until get() runs.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  private final Provider<SynchronizePurchasesUseCase> synchronizePurchasesUseCaseProvider;

  private final Provider<GetRenewedDictionarySubscriptionsFromStoreUseCase>
      getRenewedDictionarySubscriptionsFromStoreUseCaseProvider;

  /**
   * Referenced without an import because UpdateAdsFreeSubscriptionUseCase lives in this same
   * package.
   */
  private final Provider<UpdateAdsFreeSubscriptionUseCase> updateAdsFreeSubscriptionUseCaseProvider;

  private final Provider<UpdateUserOwnedOfflineDictionariesStateUseCase>
      updateUserOwnedOfflineDictionariesStateUseCaseProvider;

  /**
   * Only stores the nine providers and calls none of them. Dependency lookup is deferred to each
   * get().
   */
  public RefreshPremiumContentStateUseCase_Factory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<SynchronizePurchasesUseCase> synchronizePurchasesUseCaseProvider,
      Provider<GetRenewedDictionarySubscriptionsFromStoreUseCase> getRenewedDictionarySubscriptionsFromStoreUseCaseProvider,
      Provider<UpdateAdsFreeSubscriptionUseCase> updateAdsFreeSubscriptionUseCaseProvider,
      Provider<UpdateUserOwnedOfflineDictionariesStateUseCase> updateUserOwnedOfflineDictionariesStateUseCaseProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
    this.synchronizePurchasesUseCaseProvider = synchronizePurchasesUseCaseProvider;
    this.getRenewedDictionarySubscriptionsFromStoreUseCaseProvider = getRenewedDictionarySubscriptionsFromStoreUseCaseProvider;
    this.updateAdsFreeSubscriptionUseCaseProvider = updateAdsFreeSubscriptionUseCaseProvider;
    this.updateUserOwnedOfflineDictionariesStateUseCaseProvider = updateUserOwnedOfflineDictionariesStateUseCaseProvider;
  }

  @Override
  public RefreshPremiumContentStateUseCase get() {
    // Each call queries all nine providers, left to right in argument order, so each use case is
    // built from whatever those providers return at that moment. Whether instances are shared or
    // new depends on how each provider is bound.
    return newInstance(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), appPreferencesProvider.get(), dateTimeProvider.get(), offlineDictionariesProvider.get(), synchronizePurchasesUseCaseProvider.get(), getRenewedDictionarySubscriptionsFromStoreUseCaseProvider.get(), updateAdsFreeSubscriptionUseCaseProvider.get(), updateUserOwnedOfflineDictionariesStateUseCaseProvider.get());
  }

  /**
   * Static entry point that just forwards to the constructor with the same nine providers in the
   * same order.
   */
  public static RefreshPremiumContentStateUseCase_Factory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<SynchronizePurchasesUseCase> synchronizePurchasesUseCaseProvider,
      Provider<GetRenewedDictionarySubscriptionsFromStoreUseCase> getRenewedDictionarySubscriptionsFromStoreUseCaseProvider,
      Provider<UpdateAdsFreeSubscriptionUseCase> updateAdsFreeSubscriptionUseCaseProvider,
      Provider<UpdateUserOwnedOfflineDictionariesStateUseCase> updateUserOwnedOfflineDictionariesStateUseCaseProvider) {
    return new RefreshPremiumContentStateUseCase_Factory(backgroundSchedulerProvider, uiSchedulerProvider, appPreferencesProvider, dateTimeProvider, offlineDictionariesProvider, synchronizePurchasesUseCaseProvider, getRenewedDictionarySubscriptionsFromStoreUseCaseProvider, updateAdsFreeSubscriptionUseCaseProvider, updateUserOwnedOfflineDictionariesStateUseCaseProvider);
  }

  /**
   * Builds the use case from ready dependencies, bypassing the providers; get() delegates here so
   * construction happens in one place.
   */
  public static RefreshPremiumContentStateUseCase newInstance(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, AppPreferences appPreferences,
      DateTimeProvider dateTimeProvider, OfflineDictionariesProvider offlineDictionariesProvider,
      SynchronizePurchasesUseCase synchronizePurchasesUseCase,
      GetRenewedDictionarySubscriptionsFromStoreUseCase getRenewedDictionarySubscriptionsFromStoreUseCase,
      UpdateAdsFreeSubscriptionUseCase updateAdsFreeSubscriptionUseCase,
      UpdateUserOwnedOfflineDictionariesStateUseCase updateUserOwnedOfflineDictionariesStateUseCase) {
    // Arguments pass through in constructor order. Because several parameters are use cases,
    // swapping two of the same type would still compile.
    return new RefreshPremiumContentStateUseCase(backgroundSchedulerProvider, uiSchedulerProvider, appPreferences, dateTimeProvider, offlineDictionariesProvider, synchronizePurchasesUseCase, getRenewedDictionarySubscriptionsFromStoreUseCase, updateAdsFreeSubscriptionUseCase, updateUserOwnedOfflineDictionariesStateUseCase);
  }
}
