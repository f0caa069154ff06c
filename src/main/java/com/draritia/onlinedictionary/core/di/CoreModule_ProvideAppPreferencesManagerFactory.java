/*
 * Supplies CorePreferences: get pulls SharedPreferences from its provider and hands them to
 * CoreModule.provideAppPreferencesManager, rejecting a null result.
 */
package com.draritia.onlinedictionary.core.di;

import android.content.SharedPreferences;

import com.draritia.onlinedictionary.core.utils.CorePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAppPreferencesManagerFactory implements Factory<CorePreferences> {
  private final CoreModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The preferences provider is kept unresolved, so constructing the factory reads no preferences.
   */
  public CoreModule_ProvideAppPreferencesManagerFactory(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CorePreferences get() {
    // Every call resolves the preferences again and calls the module anew; this class caches
    // nothing.
    return provideAppPreferencesManager(module, sharedPreferencesProvider.get());
  }

  public static CoreModule_ProvideAppPreferencesManagerFactory create(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreModule_ProvideAppPreferencesManagerFactory(module, sharedPreferencesProvider);
  }

  public static CorePreferences provideAppPreferencesManager(CoreModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesManager(sharedPreferences));
  }
}
