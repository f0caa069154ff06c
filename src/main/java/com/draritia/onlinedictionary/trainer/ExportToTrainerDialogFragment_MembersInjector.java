/*
 * Injects the navigator, the toast manager and the presenter into ExportToTrainerDialogFragment
 * through Dagger's MembersInjector. The constructor and create only keep the three providers.
 * injectMembers later resolves each one with get() and passes the result to a static setter, which
 * writes the fragment's package-visible field. The fragment must be injected before it uses any of
 * these fields.
 */
package com.draritia.onlinedictionary.trainer;

import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.TrainerExportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportToTrainerDialogFragment_MembersInjector implements MembersInjector<ExportToTrainerDialogFragment> {
  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<TrainerExportPresenter> presenterProvider;

  public ExportToTrainerDialogFragment_MembersInjector(Provider<TrainerNavigator> trainerNavigatorProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider, Provider<TrainerExportPresenter> presenterProvider) {
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, handing back the injector as a
   * MembersInjector.
   */
  public static MembersInjector<ExportToTrainerDialogFragment> create(Provider<TrainerNavigator> trainerNavigatorProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider, Provider<TrainerExportPresenter> presenterProvider) {
    return new ExportToTrainerDialogFragment_MembersInjector(trainerNavigatorProvider, ponsToastNotificationManagerProvider, presenterProvider);
  }

  /**
   * Runs the three setters in order: navigator, toast manager, presenter. If one provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(ExportToTrainerDialogFragment instance) {
    injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTrainerNavigator(ExportToTrainerDialogFragment instance, TrainerNavigator trainerNavigator) {
    instance.trainerNavigator = trainerNavigator;
  }

  public static void injectPonsToastNotificationManager(ExportToTrainerDialogFragment instance, PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument stores null.
   */
  public static void injectPresenter(ExportToTrainerDialogFragment instance, TrainerExportPresenter presenter) {
    instance.presenter = presenter;
  }
}
