/*
 * Dagger factory for PermissionsHelper, which has no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new helper on
 * every call.
 */
package com.draritia.onlinedictionary.permissions;

import dagger.internal.Factory;

public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {
  @Override
  public PermissionsHelper get() {  
    return newInstance();
  }

  public static PermissionsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsHelper newInstance() {
    return new PermissionsHelper();
  }

  private static final class InstanceHolder {
    private static final PermissionsHelper_Factory INSTANCE = new PermissionsHelper_Factory();
  }
}
