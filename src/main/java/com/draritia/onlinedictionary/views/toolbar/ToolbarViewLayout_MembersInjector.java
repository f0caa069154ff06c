/*
 * Sets the five injected fields of a ToolbarViewLayout from providers stored at construction. Each
 * injectMembers call asks every provider for one value, in field order, and hands it to a static
 * setter; the setters can also be called on their own to set a single field. ToolbarViewLayout's
 * init reads appModeManager and toolbarPresenter right after its component's inject call, so those
 * fields must already be set by then.
 */
package com.draritia.onlinedictionary.views.toolbar;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.ToolbarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarViewLayout_MembersInjector implements MembersInjector<ToolbarViewLayout> {
  private final Provider<ToolbarPresenter> toolbarPresenterProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The providers are kept unchanged; nothing is fetched until injectMembers runs.
   */
  public ToolbarViewLayout_MembersInjector(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static factory with the same parameters and result as the constructor.
   */
  public static MembersInjector<ToolbarViewLayout> create(
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ToolbarViewLayout_MembersInjector(
        toolbarPresenterProvider,
        appModeManagerProvider,
        navigatorProvider,
        ponsToastNotificationManagerProvider,
        appPreferencesProvider);
  }

  @Override
  public void injectMembers(ToolbarViewLayout instance) {
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectAppModeManager(instance, appModeManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * These setters write the layout's package-private fields directly, so this class and
   * ToolbarViewLayout must stay in the same package.
   */
  public static void injectToolbarPresenter(
      ToolbarViewLayout instance, ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  public static void injectAppModeManager(
      ToolbarViewLayout instance, AppModeManager appModeManager) {
    instance.appModeManager = appModeManager;
  }

  public static void injectNavigator(ToolbarViewLayout instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPonsToastNotificationManager(
      ToolbarViewLayout instance, PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  public static void injectAppPreferences(
      ToolbarViewLayout instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
