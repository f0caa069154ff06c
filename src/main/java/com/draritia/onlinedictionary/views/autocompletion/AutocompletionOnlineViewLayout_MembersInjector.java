/*
 * Fills the three @Inject fields of AutocompletionOnlineViewLayout from Dagger providers. On every
 * call, injectMembers asks each provider for a value and assigns presenter, preferences and toast
 * manager in that order. Whether several views share one instance therefore depends on how each
 * provider is scoped. The static inject methods write package-private fields directly, which
 * requires this class to be in the view's package.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionOnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompletionOnlineViewLayout_MembersInjector implements MembersInjector<AutocompletionOnlineViewLayout> {
  /**
   * The providers are final and set once in the constructor; the same three serve every instance
   * injected.
   */
  private final Provider<AutocompletionOnlinePresenter> autocompletionPresenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  public AutocompletionOnlineViewLayout_MembersInjector(
      Provider<AutocompletionOnlinePresenter> autocompletionPresenterProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    this.autocompletionPresenterProvider = autocompletionPresenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AutocompletionOnlineViewLayout> create(
      Provider<AutocompletionOnlinePresenter> autocompletionPresenterProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    return new AutocompletionOnlineViewLayout_MembersInjector(
        autocompletionPresenterProvider,
        preferencesProvider,
        ponsToastNotificationManagerProvider);
  }

  @Override
  public void injectMembers(AutocompletionOnlineViewLayout instance) {
    // Nothing is cached here: each get() call yields whatever the provider's binding returns at
    // that moment.
    injectAutocompletionPresenter(instance, autocompletionPresenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
  }

  /**
   * Static so a caller can set one field without building the whole injector.
   */
  public static void injectAutocompletionPresenter(
      AutocompletionOnlineViewLayout instance,
      AutocompletionOnlinePresenter autocompletionPresenter) {
    instance.autocompletionPresenter = autocompletionPresenter;
  }

  public static void injectPreferences(AutocompletionOnlineViewLayout instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPonsToastNotificationManager(
      AutocompletionOnlineViewLayout instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }
}
