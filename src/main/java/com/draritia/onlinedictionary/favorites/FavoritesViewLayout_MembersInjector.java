/*
 * Fills the four injected fields of FavoritesViewLayout from Dagger providers. The constructor, or
 * create, stores one provider for each field. injectMembers takes a value from each provider in
 * turn (dialog manager, presenter, toast manager, clipboard manager) and hands it to the matching
 * static inject method. These static methods can also be called on their own to set a single
 * field. They write the package-private fields directly, which works because this class is in the
 * same package as the layout.
 */
package com.draritia.onlinedictionary.favorites;

import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.FavoritesPresenter;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesViewLayout_MembersInjector implements MembersInjector<FavoritesViewLayout> {
  /**
   * The dependencies are held as providers rather than as values, so each injection asks for a
   * value at that moment.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<FavoritesPresenter> favoritesPresenterProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<PonsClipboardManager> ponsClipboardManagerProvider;

  public FavoritesViewLayout_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<FavoritesPresenter> favoritesPresenterProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PonsClipboardManager> ponsClipboardManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.favoritesPresenterProvider = favoritesPresenterProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.ponsClipboardManagerProvider = ponsClipboardManagerProvider;
  }

  public static MembersInjector<FavoritesViewLayout> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<FavoritesPresenter> favoritesPresenterProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PonsClipboardManager> ponsClipboardManagerProvider) {
    return new FavoritesViewLayout_MembersInjector(
      dialogManagerProvider, favoritesPresenterProvider, ponsToastNotificationManagerProvider, ponsClipboardManagerProvider);
  }

  /**
   * get is called again on every injectMembers call; whether the same instance comes back each
   * time depends on how each provider is bound.
   */
  @Override
  public void injectMembers(FavoritesViewLayout instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
    injectFavoritesPresenter(instance, favoritesPresenterProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectPonsClipboardManager(instance, ponsClipboardManagerProvider.get());
  }

  /**
   * A plain field assignment with no checks, so a null argument simply leaves the field null.
   */
  public static void injectDialogManager(FavoritesViewLayout instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectFavoritesPresenter(FavoritesViewLayout instance, FavoritesPresenter favoritesPresenter) {
    instance.favoritesPresenter = favoritesPresenter;
  }

  public static void injectPonsToastNotificationManager(FavoritesViewLayout instance, PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  public static void injectPonsClipboardManager(FavoritesViewLayout instance, PonsClipboardManager ponsClipboardManager) {
    instance.ponsClipboardManager = ponsClipboardManager;
  }
}
