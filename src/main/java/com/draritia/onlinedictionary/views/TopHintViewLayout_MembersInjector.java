/*
 * Fills TopHintViewLayout's presenter field from a provider. injectMembers asks the provider for a
 * presenter each time it runs and passes it to the static injectPresenter, which writes the
 * package-private field directly.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.presenters.TopHintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopHintViewLayout_MembersInjector implements MembersInjector<TopHintViewLayout> {
  private final Provider<TopHintPresenter> presenterProvider;

  public TopHintViewLayout_MembersInjector(Provider<TopHintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopHintViewLayout> create(Provider<TopHintPresenter> presenterProvider) {
      return new TopHintViewLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopHintViewLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller holding a presenter can assign it without an injector instance or
   * provider.
   */
  public static void injectPresenter(TopHintViewLayout instance, TopHintPresenter presenter) {
    instance.presenter = presenter;
  }
}
