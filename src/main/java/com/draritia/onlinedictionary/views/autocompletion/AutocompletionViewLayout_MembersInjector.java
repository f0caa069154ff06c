/*
 * Assigns the toast manager, presenter and navigator to AutocompletionViewLayout's @Inject fields.
 * It takes a fresh get() from each Dagger provider on every injectMembers call. The static
 * per-field methods write package-private fields, so this class must share the view's package.
 * Whether views share a presenter depends on how that provider is scoped.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.autocompletion.AutocompletionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompletionViewLayout_MembersInjector implements MembersInjector<AutocompletionViewLayout> {
  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<AutocompletionPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The providers themselves are stored, not their values, so each injection queries them again.
   */
  public AutocompletionViewLayout_MembersInjector(
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AutocompletionPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AutocompletionViewLayout> create(
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AutocompletionPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new AutocompletionViewLayout_MembersInjector(
        ponsToastNotificationManagerProvider,
        presenterProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(AutocompletionViewLayout instance) {
    // Fields are set independently, so their order matters to none of these assignments.
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPonsToastNotificationManager(
      AutocompletionViewLayout instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  /**
   * Static helpers let a caller set a single field, such as the presenter, on its own.
   */
  public static void injectPresenter(AutocompletionViewLayout instance,
      AutocompletionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(AutocompletionViewLayout instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
