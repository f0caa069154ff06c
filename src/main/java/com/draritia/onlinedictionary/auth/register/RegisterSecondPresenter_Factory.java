/*
 * Builds RegisterSecondPresenter objects for Dagger from an AuthorizationRepository provider and
 * an Analytics provider. get() resolves both, repository first, and newInstance constructs a new
 * presenter with them on each call.
 */
package com.draritia.onlinedictionary.auth.register;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSecondPresenter_Factory implements Factory<RegisterSecondPresenter> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterSecondPresenter_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegisterSecondPresenter get() {
    return newInstance(authorizationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static RegisterSecondPresenter_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterSecondPresenter_Factory(authorizationRepositoryProvider, analyticsProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the argument order
   * matches the presenter constructor.
   */
  public static RegisterSecondPresenter newInstance(AuthorizationRepository authorizationRepository,
      Analytics analytics) {
    return new RegisterSecondPresenter(authorizationRepository, analytics);
  }
}
