/*
 * Supplies the trainerHttpClient binding. get() resolves an EventBusManager and then an
 * AppPreferences, and passes both through the static helper to
 * NetworkModule.provideTrainerHttpClient. The helper throws a NullPointerException if the module
 * returns null. The factory stores no client, so each get() call builds another OkHttpClient.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTrainerHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideTrainerHttpClientFactory(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are re-queried on every call, left to right, so the client is built from whatever
    // instances they return at that moment.
    return provideTrainerHttpClient(eventBusManagerProvider.get(), appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideTrainerHttpClientFactory create(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideTrainerHttpClientFactory(eventBusManagerProvider, appPreferencesProvider);
  }

  public static OkHttpClient provideTrainerHttpClient(EventBusManager eventBusManager,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideTrainerHttpClient(eventBusManager, appPreferences));
  }
}
