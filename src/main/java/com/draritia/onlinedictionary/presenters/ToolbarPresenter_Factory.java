/*
 * Builds ToolbarPresenter objects for Dagger from four stored javax.inject Providers. get() reads
 * each provider once and passes the values to newInstance, which calls the ToolbarPresenter
 * constructor. The constructor order is app mode manager, preferences, expiration helper, event
 * bus. ToolbarPresenter reorders these when it calls its superclass, so this order must follow
 * ToolbarPresenter's own constructor, not the base class.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that returns a new ToolbarPresenter on every get().
 */
@SuppressWarnings("ALL")
public final class ToolbarPresenter_Factory implements Factory<ToolbarPresenter> {
  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OfflineDictionaryExpirationHelper>
      offlineDictionaryExpirationHelperProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public ToolbarPresenter_Factory(
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.offlineDictionaryExpirationHelperProvider = offlineDictionaryExpirationHelperProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public ToolbarPresenter get() {
    // Each get() queries all four providers, so scoping is up to them.
    return newInstance(
        appModeManagerProvider.get(),
        preferencesProvider.get(),
        offlineDictionaryExpirationHelperProvider.get(),
        eventBusManagerProvider.get());
  }

  public static ToolbarPresenter_Factory create(
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    // Static equivalent of the constructor with no added behaviour.
    return new ToolbarPresenter_Factory(
        appModeManagerProvider,
        preferencesProvider,
        offlineDictionaryExpirationHelperProvider,
        eventBusManagerProvider);
  }

  public static ToolbarPresenter newInstance(
      AppModeManager appModeManager,
      AppPreferences preferences,
      OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper,
      EventBusManager eventBusManager) {
    return new ToolbarPresenter(
        appModeManager, preferences, offlineDictionaryExpirationHelper, eventBusManager);
  }
}
