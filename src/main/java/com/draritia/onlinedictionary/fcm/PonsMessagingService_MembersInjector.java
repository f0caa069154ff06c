/*
 * Fills the ponsNotificationManager field of PonsMessagingService from a Dagger provider. create
 * and the constructor store the provider, and injectMembers takes a value from it and assigns it
 * through the static setter.
 */
package com.draritia.onlinedictionary.fcm;

import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PonsMessagingService_MembersInjector implements MembersInjector<PonsMessagingService> {
  private final Provider<PonsNotificationManager> ponsNotificationManagerProvider;

  public PonsMessagingService_MembersInjector(
      Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    this.ponsNotificationManagerProvider = ponsNotificationManagerProvider;
  }

  public static MembersInjector<PonsMessagingService> create(
      Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    return new PonsMessagingService_MembersInjector(ponsNotificationManagerProvider);
  }

  /**
   * A new get call is made each time injectMembers runs, so reinjecting the service asks the
   * provider again.
   */
  @Override
  public void injectMembers(PonsMessagingService instance) {
    injectPonsNotificationManager(instance, ponsNotificationManagerProvider.get());
  }

  public static void injectPonsNotificationManager(PonsMessagingService instance, PonsNotificationManager ponsNotificationManager) {
    instance.ponsNotificationManager = ponsNotificationManager;
  }
}
