/*
 * Supplies the newTrainerHttpClient binding. get() pulls an AppPreferences and then an
 * AuthTrainerRepository from the stored providers and passes them through the static helper to
 * NetworkModule.provideNewTrainerHttpClient. The helper throws a NullPointerException if the
 * module returns null. The class keeps no client of its own, so every get() builds a fresh
 * OkHttpClient, and any reuse depends on the caller.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNewTrainerHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthTrainerRepository> authTrainerRepositoryProvider;

  public NetworkModule_ProvideNewTrainerHttpClientFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthTrainerRepository> authTrainerRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.authTrainerRepositoryProvider = authTrainerRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked again on every call. Java evaluates the arguments left to right, so
    // AppPreferences is resolved first.
    return provideNewTrainerHttpClient(appPreferencesProvider.get(), authTrainerRepositoryProvider.get());
  }

  public static NetworkModule_ProvideNewTrainerHttpClientFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthTrainerRepository> authTrainerRepositoryProvider) {
    return new NetworkModule_ProvideNewTrainerHttpClientFactory(appPreferencesProvider, authTrainerRepositoryProvider);
  }

  public static OkHttpClient provideNewTrainerHttpClient(AppPreferences appPreferences,
      AuthTrainerRepository authTrainerRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNewTrainerHttpClient(appPreferences, authTrainerRepository));
  }
}
