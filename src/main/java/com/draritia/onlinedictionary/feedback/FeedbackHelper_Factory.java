/*
 * Builds FeedbackHelper for Dagger. get() draws a Context and an AppPreferences from the stored
 * providers and passes them to newInstance, which calls the constructor. Each get() constructs a
 * new helper, so keeping a single instance is left to whatever wraps this factory.
 */
package com.draritia.onlinedictionary.feedback;

import android.content.Context;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHelper_Factory implements Factory<FeedbackHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public FeedbackHelper_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FeedbackHelper get() {
    return newInstance(contextProvider.get(), appPreferencesProvider.get());
  }

  public static FeedbackHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FeedbackHelper_Factory(contextProvider, appPreferencesProvider);
  }

  public static FeedbackHelper newInstance(Context context, AppPreferences appPreferences) {
    return new FeedbackHelper(context, appPreferences);
  }
}
