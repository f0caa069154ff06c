/*
 * Fills the three injectable fields of a RegisterFirstFragment: its presenter, third-party login
 * helper and toast notification manager. Providers are kept from construction, and injectMembers
 * resolves each one and writes it straight into the fragment through the static setters.
 */
package com.draritia.onlinedictionary.auth.register;

import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * No base-class setters are called, so this injector sets only these three fields.
 */
public final class RegisterFirstFragment_MembersInjector implements MembersInjector<RegisterFirstFragment> {
  private final Provider<RegisterFirstPresenter> presenterProvider;

  private final Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  public RegisterFirstFragment_MembersInjector(
      Provider<RegisterFirstPresenter> presenterProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginHelperProvider = thirdPartyLoginHelperProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
  }

  public static MembersInjector<RegisterFirstFragment> create(
      Provider<RegisterFirstPresenter> presenterProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    return new RegisterFirstFragment_MembersInjector(presenterProvider, thirdPartyLoginHelperProvider, ponsToastNotificationManagerProvider);
  }

  /**
   * Resolves the providers in field order. Values are not null-checked, and a throwing provider
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(RegisterFirstFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectThirdPartyLoginHelper(instance, thirdPartyLoginHelperProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
  }

  /**
   * Direct field write, which requires presenter to be visible within this package.
   */
  public static void injectPresenter(RegisterFirstFragment instance,
      RegisterFirstPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThirdPartyLoginHelper(RegisterFirstFragment instance,
      ThirdPartyLoginHelper thirdPartyLoginHelper) {
    instance.thirdPartyLoginHelper = thirdPartyLoginHelper;
  }

  /**
   * Overwrites whatever notification manager the fragment held before.
   */
  public static void injectPonsToastNotificationManager(RegisterFirstFragment instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }
}
