/*
 * Injects dependencies into a PonsCustomDialogFragment by assigning values from three providers
 * directly to its fields. injectMembers resolves each provider and assigns the app preferences,
 * the navigator and the dialog manager, in that order. The static inject methods set a single
 * field from a value that is already resolved. They write the fields directly, so those fields
 * must stay visible to this package.
 */
package com.draritia.onlinedictionary.dialog;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PonsCustomDialogFragment_MembersInjector
    implements MembersInjector<PonsCustomDialogFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public PonsCustomDialogFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<PonsCustomDialogFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new PonsCustomDialogFragment_MembersInjector(
        appPreferencesProvider, navigatorProvider, dialogManagerProvider);
  }

  /**
   * Each call resolves the providers again, so injecting the same fragment twice overwrites all
   * three fields.
   */
  @Override
  public void injectMembers(PonsCustomDialogFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Assigns the given value without a null check.
   */
  public static void injectAppPreferences(
      PonsCustomDialogFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNavigator(PonsCustomDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogManager(
      PonsCustomDialogFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
