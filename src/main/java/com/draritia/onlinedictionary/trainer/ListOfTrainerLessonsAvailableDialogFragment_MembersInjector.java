/*
 * Injects the lesson-list presenter and the toast manager into
 * ListOfTrainerLessonsAvailableDialogFragment through Dagger's MembersInjector. It holds one
 * Provider per field. injectMembers resolves them in order and writes the fragment's
 * package-visible fields through static setters. The fragment requests injection in onCreateView,
 * after binding its views and before using presenter.
 */
package com.draritia.onlinedictionary.trainer;

import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.TrainerLessonsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfTrainerLessonsAvailableDialogFragment_MembersInjector implements MembersInjector<ListOfTrainerLessonsAvailableDialogFragment> {
  private final Provider<TrainerLessonsListPresenter> presenterProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * Only keeps the providers. No objects are obtained until injectMembers runs.
   */
  public ListOfTrainerLessonsAvailableDialogFragment_MembersInjector(Provider<TrainerLessonsListPresenter> presenterProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
  }

  public static MembersInjector<ListOfTrainerLessonsAvailableDialogFragment> create(Provider<TrainerLessonsListPresenter> presenterProvider, Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    return new ListOfTrainerLessonsAvailableDialogFragment_MembersInjector(presenterProvider, ponsToastNotificationManagerProvider);
  }

  /**
   * Presenter first, then toast manager. If the presenter provider throws, the toast manager field
   * stays unset.
   */
  @Override
  public void injectMembers(ListOfTrainerLessonsAvailableDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
  }

  /**
   * Plain field writes with no null checks. They can be called on their own to set a single
   * dependency.
   */
  public static void injectPresenter(ListOfTrainerLessonsAvailableDialogFragment instance, TrainerLessonsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPonsToastNotificationManager(ListOfTrainerLessonsAvailableDialogFragment instance, PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }
}
