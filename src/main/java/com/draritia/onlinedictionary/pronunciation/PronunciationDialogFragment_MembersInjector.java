/*
 * Fills the injectable fields of a PronunciationDialogFragment from five Providers: analytics,
 * preferences, the pronunciation player, the event bus manager and the dialog manager. A
 * dependency-injection graph builds this injector through create, then calls injectMembers on a
 * fragment instance. The static inject methods write straight into fields of the fragment, so
 * those fields cannot be private.
 */
package com.draritia.onlinedictionary.pronunciation;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are held until injection and are not asked for any value at construction time.
 */
public final class PronunciationDialogFragment_MembersInjector
    implements MembersInjector<PronunciationDialogFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<PronunciationPlayer> pronunciationPlayerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public PronunciationDialogFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PronunciationPlayer> pronunciationPlayerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.pronunciationPlayerProvider = pronunciationPlayerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor, with no checks and no
   * extra logic.
   */
  public static MembersInjector<PronunciationDialogFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PronunciationPlayer> pronunciationPlayerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new PronunciationDialogFragment_MembersInjector(
        analyticsProvider,
        preferencesProvider,
        pronunciationPlayerProvider,
        eventBusManagerProvider,
        dialogManagerProvider);
  }

  /**
   * get() is called on every provider each time a fragment is injected. Whether the fragment
   * receives a shared or a new object therefore depends on how each provider is scoped. Values are
   * assigned in the order listed, and a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(PronunciationDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPronunciationPlayer(instance, pronunciationPlayerProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Writes one value directly into the fragment. These setters can also be called on their own,
   * for example to give a fragment a particular dependency without going through injectMembers.
   */
  public static void injectAnalytics(PronunciationDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(
      PronunciationDialogFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPronunciationPlayer(
      PronunciationDialogFragment instance, PronunciationPlayer pronunciationPlayer) {
    instance.pronunciationPlayer = pronunciationPlayer;
  }

  public static void injectEventBusManager(
      PronunciationDialogFragment instance, EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectDialogManager(
      PronunciationDialogFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
