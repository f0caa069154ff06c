/*
 * Sets the navigator field of an OnboardingFragment from a Dagger provider, calling get() once per
 * injectMembers call. The static injectNavigator lets a component set the field without an
 * injector instance.
 */
package com.draritia.onlinedictionary.onboarding;

import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<Navigator> navigatorProvider;

  public OnboardingFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new OnboardingFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OnboardingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
