/*
 * Builds LoginPresenter objects for Dagger through the Factory interface. Six providers are stored
 * at construction. get() resolves all six in constructor-parameter order and hands them to the
 * static newInstance, which calls the LoginPresenter constructor. newInstance can also be called
 * directly with ready objects, bypassing the providers.
 */
package com.draritia.onlinedictionary.auth.login;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a new LoginPresenter, since newInstance always uses new. Any sharing
 * of one presenter has to come from scoping applied outside this class.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Supplies the PremiumContentManager that the presenter constructor receives as its first
   * argument.
   */
  private final Provider<PremiumContentManager> subscriptionManagerProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<AuthTrainerRepository> authTrainerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferencesLegacy> appPreferencesLegacyProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginPresenter_Factory(
      Provider<PremiumContentManager> subscriptionManagerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AuthTrainerRepository> authTrainerRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesLegacy> appPreferencesLegacyProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.authTrainerRepositoryProvider = authTrainerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesLegacyProvider = appPreferencesLegacyProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Evaluates the providers left to right. If one throws, the later ones are never asked and no
   * presenter is built.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(subscriptionManagerProvider.get(), authorizationRepositoryProvider.get(), authTrainerRepositoryProvider.get(), analyticsProvider.get(), appPreferencesLegacyProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers stay unresolved until get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<PremiumContentManager> subscriptionManagerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<AuthTrainerRepository> authTrainerRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesLegacy> appPreferencesLegacyProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LoginPresenter_Factory(subscriptionManagerProvider, authorizationRepositoryProvider, authTrainerRepositoryProvider, analyticsProvider, appPreferencesLegacyProvider, appPreferencesProvider);
  }

  /**
   * The argument order must match LoginPresenter's constructor. The six types are distinct, so a
   * wrong order is a compile error.
   */
  public static LoginPresenter newInstance(PremiumContentManager subscriptionManager,
      AuthorizationRepository authorizationRepository,
      AuthTrainerRepository authTrainerRepository, Analytics analytics,
      AppPreferencesLegacy appPreferencesLegacy, AppPreferences appPreferences) {
    return new LoginPresenter(subscriptionManager, authorizationRepository, authTrainerRepository, analytics, appPreferencesLegacy, appPreferences);
  }
}
