/*
 * Fills the three injectable fields of TapToTranslateService: the clipboard manager, the app
 * preferences and the notification manager. It implements Dagger's MembersInjector. injectMembers
 * pulls one object from each Provider and assigns it through the matching static method, which
 * writes the service's field directly. Those fields must therefore be non-private and in the same
 * package. Each static method can also be called alone to set a single field.
 */
package com.draritia.onlinedictionary.taptotranslate;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapToTranslateService_MembersInjector implements MembersInjector<TapToTranslateService> {
  private final Provider<PonsClipboardManager> ponsClipboardManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PonsNotificationManager> ponsNotificationManagerProvider;

  /**
   * The providers are stored, not resolved, so nothing is obtained until injectMembers runs.
   */
  public TapToTranslateService_MembersInjector(Provider<PonsClipboardManager> ponsClipboardManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    this.ponsClipboardManagerProvider = ponsClipboardManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ponsNotificationManagerProvider = ponsNotificationManagerProvider;
  }

  public static MembersInjector<TapToTranslateService> create(Provider<PonsClipboardManager> ponsClipboardManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    return new TapToTranslateService_MembersInjector(ponsClipboardManagerProvider, appPreferencesProvider, ponsNotificationManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the service gets a shared or a fresh instance
   * depends on how each provider is bound. Fields are set in a fixed order: clipboard manager,
   * preferences, notification manager. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TapToTranslateService instance) {
    injectPonsClipboardManager(instance, ponsClipboardManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPonsNotificationManager(instance, ponsNotificationManagerProvider.get());
  }

  /**
   * Plain field write with no checks, so a null argument stores null.
   */
  public static void injectPonsClipboardManager(TapToTranslateService instance, PonsClipboardManager ponsClipboardManager) {
    instance.ponsClipboardManager = ponsClipboardManager;
  }

  public static void injectAppPreferences(TapToTranslateService instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPonsNotificationManager(TapToTranslateService instance, PonsNotificationManager ponsNotificationManager) {
    instance.ponsNotificationManager = ponsNotificationManager;
  }
}
