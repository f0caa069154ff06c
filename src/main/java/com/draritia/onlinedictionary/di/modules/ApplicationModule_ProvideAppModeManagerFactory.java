/*
 * Supplies AppModeManager. The constructor stores seven providers. get resolves six of them to
 * values, wraps the Navigator provider in a Lazy, and passes everything to provideAppModeManager,
 * which calls ApplicationModule and throws NullPointerException on a null result. The Lazy lets
 * this factory run before any Navigator exists, which the Navigator–AppModeManager dependency
 * cycle requires.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppModeManagerFactory implements Factory<AppModeManager> {
  private final Provider<Context> contextProvider;

  /**
   * Never called directly here; it is read only through the Lazy built in get.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider;

  /**
   * Unlike its siblings the name lacks the Provider suffix, yet it is a Provider too and is
   * resolved with get like the others.
   */
  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  public ApplicationModule_ProvideAppModeManagerFactory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.offlineDictionaryExpirationHelperProvider = offlineDictionaryExpirationHelperProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  @Override
  public AppModeManager get() {
    // DoubleCheck.lazy defers navigatorProvider.get until the first Lazy.get and then returns the
    // same Navigator on later calls of that Lazy. Each call of this get makes a new Lazy and a new
    // AppModeManagerImpl. For example, building AppModeManager resolves Context, DialogManager,
    // AppPreferences, EventBusManager and the two offline-dictionary helpers, but not Navigator.
    return provideAppModeManager(contextProvider.get(), DoubleCheck.lazy(navigatorProvider), dialogManagerProvider.get(), appPreferencesProvider.get(), eventBusManagerProvider.get(), offlineDictionaryExpirationHelperProvider.get(), offlineDictionariesProvider.get());
  }

  public static ApplicationModule_ProvideAppModeManagerFactory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionaryExpirationHelper> offlineDictionaryExpirationHelperProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    return new ApplicationModule_ProvideAppModeManagerFactory(contextProvider, navigatorProvider, dialogManagerProvider, appPreferencesProvider, eventBusManagerProvider, offlineDictionaryExpirationHelperProvider, offlineDictionariesProvider);
  }

  /**
   * Arguments arrive in this order, with eventBusManager fifth, matching
   * ApplicationModule.provideAppModeManager. The module then reorders them for the
   * AppModeManagerImpl constructor.
   */
  public static AppModeManager provideAppModeManager(Context context, Lazy<Navigator> navigator,
      DialogManager dialogManager, AppPreferences appPreferences,
      EventBusManager eventBusManager,
      OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAppModeManager(context, navigator, dialogManager, appPreferences, eventBusManager, offlineDictionaryExpirationHelper, offlineDictionariesProvider));
  }
}
