/*
 * Supplies the navigator field of a TapToTranslatePreference. The provider stored at construction
 * is asked for a Navigator on every injectMembers call. The static injectNavigator assigns that
 * value, or any Navigator passed to it directly, to the field.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapToTranslatePreference_MembersInjector implements
    MembersInjector<TapToTranslatePreference> {
  private final Provider<Navigator> navigatorProvider;

  public TapToTranslatePreference_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TapToTranslatePreference> create(
      Provider<Navigator> navigatorProvider) {
    return new TapToTranslatePreference_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TapToTranslatePreference instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectNavigator(TapToTranslatePreference instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
