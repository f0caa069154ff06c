/*
 * Sets the four dependencies of a BaseFeedbackDialogFragment for Dagger. Three fields declared on
 * the PonsCustomDialogFragment parent are filled through that parent's static injector, and the
 * feedback helper is set by this class. Each provider is read once per injectMembers call, so the
 * provider's own scope decides whether instances are shared.
 */
package com.draritia.onlinedictionary.feedback;

import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeedbackDialogFragment_MembersInjector implements MembersInjector<BaseFeedbackDialogFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FeedbackHelper> feedbackHelperProvider;

  public BaseFeedbackDialogFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
  }

  public static MembersInjector<BaseFeedbackDialogFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider) {
    return new BaseFeedbackDialogFragment_MembersInjector(appPreferencesProvider, navigatorProvider, dialogManagerProvider, feedbackHelperProvider);
  }

  /**
   * Parent fields are filled before the subclass field, in the order appPreferences, navigator,
   * dialogManager, then feedbackHelper.
   */
  @Override
  public void injectMembers(BaseFeedbackDialogFragment instance) {
    PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectFeedbackHelper(instance, feedbackHelperProvider.get());
  }

  /**
   * Static, so injectors of subclasses such as FeedbackFragment's can reuse it; it writes the
   * field directly, so the field must stay visible from this package.
   */
  public static void injectFeedbackHelper(BaseFeedbackDialogFragment instance,
      FeedbackHelper feedbackHelper) {
    instance.feedbackHelper = feedbackHelper;
  }
}
