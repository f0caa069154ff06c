/*
 * Fills UserOverlayHintViewLayout's presenter field from a provider. create wraps the provider in
 * an injector. injectMembers asks the provider for a presenter each time it runs and passes it to
 * the static injectUserOverlayHintPresenter, which writes the package-private field directly.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.presenters.UserOverlayHintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOverlayHintViewLayout_MembersInjector implements MembersInjector<UserOverlayHintViewLayout> {
  private final Provider<UserOverlayHintPresenter> userOverlayHintPresenterProvider;

  public UserOverlayHintViewLayout_MembersInjector(Provider<UserOverlayHintPresenter> userOverlayHintPresenterProvider) {
    this.userOverlayHintPresenterProvider = userOverlayHintPresenterProvider;
  }

  public static MembersInjector<UserOverlayHintViewLayout> create(Provider<UserOverlayHintPresenter> userOverlayHintPresenterProvider) {
      return new UserOverlayHintViewLayout_MembersInjector(userOverlayHintPresenterProvider);
  }

  @Override
  public void injectMembers(UserOverlayHintViewLayout instance) {
    // The layout's presenter field stays null until this runs. The layout calls the presenter
    // right after injection, so injection has to happen first.
    injectUserOverlayHintPresenter(instance, userOverlayHintPresenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can assign it without going through a provider.
   */
  public static void injectUserOverlayHintPresenter(UserOverlayHintViewLayout instance, UserOverlayHintPresenter userOverlayHintPresenter) {
    instance.userOverlayHintPresenter = userOverlayHintPresenter;
  }
}
