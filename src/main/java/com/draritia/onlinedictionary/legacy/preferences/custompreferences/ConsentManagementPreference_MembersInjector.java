/*
 * Sets the package-visible consentManagement field of a ConsentManagementPreference. injectMembers
 * takes the instance from a Provider, while the static injectConsentManagement assigns a given
 * instance directly; create builds the same object as the constructor.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentManagementPreference_MembersInjector implements MembersInjector<ConsentManagementPreference> {
  private final Provider<ConsentManagement> consentManagementProvider;

  public ConsentManagementPreference_MembersInjector(
      Provider<ConsentManagement> consentManagementProvider) {
    this.consentManagementProvider = consentManagementProvider;
  }

  public static MembersInjector<ConsentManagementPreference> create(
      Provider<ConsentManagement> consentManagementProvider) {
    return new ConsentManagementPreference_MembersInjector(consentManagementProvider);
  }

  @Override
  public void injectMembers(ConsentManagementPreference instance) {
    // The provider is asked on each injection, so whether preferences share one ConsentManagement
    // follows the provider's scope.
    injectConsentManagement(instance, consentManagementProvider.get());
  }

  public static void injectConsentManagement(ConsentManagementPreference instance,
      ConsentManagement consentManagement) {
    instance.consentManagement = consentManagement;
  }
}
