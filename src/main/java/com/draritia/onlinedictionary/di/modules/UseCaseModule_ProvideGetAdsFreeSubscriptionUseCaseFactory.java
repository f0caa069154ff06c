/*
 * Supplies UpdateAdsFreeSubscriptionUseCase instances by passing two scheduler providers and a
 * PremiumContentManager to UseCaseModule.provideGetAdsFreeSubscriptionUseCase. get resolves the
 * stored Providers and delegates to the static method. That method makes the module call and
 * rejects a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.usecases.main.UpdateAdsFreeSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory implements Factory<UpdateAdsFreeSubscriptionUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * This Provider yields the PremiumContentManager given to the use case. It is only asked when
   * get runs.
   */
  private final Provider<PremiumContentManager> premiumContentManagerProvider;

  public UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<PremiumContentManager> premiumContentManagerProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.premiumContentManagerProvider = premiumContentManagerProvider;
  }

  /**
   * The use case returned is of type UpdateAdsFreeSubscriptionUseCase, obtained through the module
   * method named provideGetAdsFreeSubscriptionUseCase. The three Providers are resolved again on
   * each call.
   */
  @Override
  public UpdateAdsFreeSubscriptionUseCase get() {
    return provideGetAdsFreeSubscriptionUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), premiumContentManagerProvider.get());
  }

  public static UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<PremiumContentManager> premiumContentManagerProvider) {
    return new UseCaseModule_ProvideGetAdsFreeSubscriptionUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, premiumContentManagerProvider);
  }

  /**
   * A null from UseCaseModule makes checkNotNullFromProvides throw a NullPointerException rather
   * than handing null on.
   */
  public static UpdateAdsFreeSubscriptionUseCase provideGetAdsFreeSubscriptionUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      PremiumContentManager premiumContentManager) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetAdsFreeSubscriptionUseCase(backgroundSchedulerProvider, uiSchedulerProvider, premiumContentManager));
  }
}
