/*
 * Lets Dagger create the conversation saver by resolving the DateTimeProvider and passing it to
 * VoiceTranslateModule's provide method. This class keeps no instance itself: each get() calls the
 * module method again, and the result is checked to be non-null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateConversationSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory
    implements Factory<VoiceTranslateConversationSaver> {
  /**
   * The provider is resolved on each get(), not once at construction.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  public VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory(
      Provider<DateTimeProvider> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public VoiceTranslateConversationSaver get() {
    return provideVoiceTranslateConversationSaver(dateTimeProvider.get());
  }

  public static VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory create(
      Provider<DateTimeProvider> dateTimeProvider) {
    return new VoiceTranslateModule_ProvideVoiceTranslateConversationSaverFactory(dateTimeProvider);
  }

  public static VoiceTranslateConversationSaver provideVoiceTranslateConversationSaver(
      DateTimeProvider dateTimeProvider) {
    // Throws a NullPointerException if the module method returns null, so a null saver never
    // reaches an injection point.
    return Preconditions.checkNotNullFromProvides(
        VoiceTranslateModule.provideVoiceTranslateConversationSaver(dateTimeProvider));
  }
}
