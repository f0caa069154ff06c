/*
 * Dagger members injector that fills the presenter and navigator fields of an
 * OnlineLanguagesViewLayout from two providers. On every call, injectMembers asks each provider
 * for an instance and hands it to the static setters. Those setters write the package-visible
 * fields directly, and they can also be called on their own with instances that already exist.
 */
package com.draritia.onlinedictionary.onlinelanguages;

import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presenters.OnlineLanguagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineLanguagesViewLayout_MembersInjector implements MembersInjector<OnlineLanguagesViewLayout> {
  private final Provider<OnlineLanguagesPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public OnlineLanguagesViewLayout_MembersInjector(
      Provider<OnlineLanguagesPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnlineLanguagesViewLayout> create(
      Provider<OnlineLanguagesPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new OnlineLanguagesViewLayout_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnlineLanguagesViewLayout instance) {
    // The presenter is set before the navigator. Whether each get returns a new or a shared
    // instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(
      OnlineLanguagesViewLayout instance, OnlineLanguagesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(
      OnlineLanguagesViewLayout instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
