/*
 * Fills the two @Inject fields of a SynchronizeFavoritesPreference. It keeps one Provider per
 * field. Each injectMembers call pulls a value from each provider and passes it to the matching
 * static setter: the use case first, then AppPreferences. The static setters assign the fields
 * directly and can be used on their own when the values are already available.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.favorites.SynchronizeFavoritesWithApiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizeFavoritesPreference_MembersInjector implements
    MembersInjector<SynchronizeFavoritesPreference> {
  private final Provider<SynchronizeFavoritesWithApiUseCase> synchronizeFavoritesWithApiUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SynchronizeFavoritesPreference_MembersInjector(
      Provider<SynchronizeFavoritesWithApiUseCase> synchronizeFavoritesWithApiUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.synchronizeFavoritesWithApiUseCaseProvider = synchronizeFavoritesWithApiUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SynchronizeFavoritesPreference> create(
      Provider<SynchronizeFavoritesWithApiUseCase> synchronizeFavoritesWithApiUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SynchronizeFavoritesPreference_MembersInjector(synchronizeFavoritesWithApiUseCaseProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SynchronizeFavoritesPreference instance) {
    // get() is called on every injection, so whether two preferences share an instance depends on
    // how each provider is scoped.
    injectSynchronizeFavoritesWithApiUseCase(instance, synchronizeFavoritesWithApiUseCaseProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectSynchronizeFavoritesWithApiUseCase(
      SynchronizeFavoritesPreference instance,
      SynchronizeFavoritesWithApiUseCase synchronizeFavoritesWithApiUseCase) {
    instance.synchronizeFavoritesWithApiUseCase = synchronizeFavoritesWithApiUseCase;
  }

  /**
   * Plain field assignment with no null check; the field must be non-private for this class to set
   * it.
   */
  public static void injectAppPreferences(SynchronizeFavoritesPreference instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
