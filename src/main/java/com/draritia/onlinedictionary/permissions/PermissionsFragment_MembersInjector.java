/*
 * Dagger members injector that sets the permissionsHelper field of a PermissionsFragment. Each
 * call to injectMembers takes a value from the provider and passes it to the static setter. That
 * setter writes the field directly and can also be used with a helper that already exists.
 */
package com.draritia.onlinedictionary.permissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  public PermissionsFragment_MembersInjector(Provider<PermissionsHelper> permissionsHelperProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  public static MembersInjector<PermissionsFragment> create(Provider<PermissionsHelper> permissionsHelperProvider) {
    return new PermissionsFragment_MembersInjector(permissionsHelperProvider);
  }

  @Override
  public void injectMembers(PermissionsFragment instance) {
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  public static void injectPermissionsHelper(PermissionsFragment instance, PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
