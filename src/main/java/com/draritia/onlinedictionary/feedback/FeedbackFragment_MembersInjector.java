/*
 * Fills the dependencies of a FeedbackFragment, which is passed to the setters of both
 * PonsCustomDialogFragment_MembersInjector and BaseFeedbackDialogFragment_MembersInjector. The
 * inherited fields are set through those static setters, and only preferences is written by this
 * class.
 */
package com.draritia.onlinedictionary.feedback;

import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment_MembersInjector;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FeedbackHelper> feedbackHelperProvider;

  /**
   * A second AppPreferences provider, separate from appPreferencesProvider. One fills the
   * inherited appPreferences field and this one fills the fragment's own preferences field, so the
   * two fields hold the same or different instances depending on how the provider is scoped.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public FeedbackFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new FeedbackFragment_MembersInjector(appPreferencesProvider, navigatorProvider, dialogManagerProvider, feedbackHelperProvider, preferencesProvider);
  }

  /**
   * Sets fields from the top of the hierarchy downwards, ending with preferences.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    PonsCustomDialogFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    PonsCustomDialogFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    PonsCustomDialogFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFeedbackDialogFragment_MembersInjector.injectFeedbackHelper(instance, feedbackHelperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible from this package.
   */
  public static void injectPreferences(FeedbackFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
