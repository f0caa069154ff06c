/*
 * Builds VoiceTranslatePresenter objects from ten dependencies. Among them are a UI scheduler
 * source, app preferences, a chat-message translation use case, speech recognition,
 * text-to-speech, a conversation saver, a save-history use case, ads and analytics. The
 * constructor and create store one Provider for each. get() draws one value from every Provider in
 * constructor order and hands them to newInstance. Each get() call yields a new presenter.
 */
package com.draritia.onlinedictionary.voicetranslate;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.TranslateVoiceChatMessageUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.SaveConversationHistoryUseCase;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManager;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTranslatePresenter_Factory implements Factory<VoiceTranslatePresenter> {
  /**
   * A Provider whose value is itself a UISchedulerProvider. Calling get() on it returns that
   * object, which becomes the presenter's first argument.
   */
  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TranslateVoiceChatMessageUseCase> translateVoiceChatMessageUseCaseProvider;

  private final Provider<SpeechRecognitionManager> speechRecognitionManagerProvider;

  private final Provider<TextToSpeechPlayer> textToSpeechPlayerProvider;

  private final Provider<PonsClipboardManager> clipboardManagerProvider;

  /**
   * Two separate save-related dependencies reach the presenter, each from its own Provider: this
   * VoiceTranslateConversationSaver and the SaveConversationHistoryUseCase below.
   */
  private final Provider<VoiceTranslateConversationSaver> voiceTranslateConversationSaverProvider;

  private final Provider<SaveConversationHistoryUseCase> saveConversationHistoryUseCaseProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * The last constructor argument; it stays last in create, get() and newInstance alike.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the ten Providers and calls none of them. No dependency, such as the speech
   * recognition manager, is built until get() runs.
   */
  public VoiceTranslatePresenter_Factory(Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TranslateVoiceChatMessageUseCase> translateVoiceChatMessageUseCaseProvider,
      Provider<SpeechRecognitionManager> speechRecognitionManagerProvider,
      Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider,
      Provider<VoiceTranslateConversationSaver> voiceTranslateConversationSaverProvider,
      Provider<SaveConversationHistoryUseCase> saveConversationHistoryUseCaseProvider,
      Provider<AdsManager> adsManagerProvider, Provider<Analytics> analyticsProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.translateVoiceChatMessageUseCaseProvider = translateVoiceChatMessageUseCaseProvider;
    this.speechRecognitionManagerProvider = speechRecognitionManagerProvider;
    this.textToSpeechPlayerProvider = textToSpeechPlayerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.voiceTranslateConversationSaverProvider = voiceTranslateConversationSaverProvider;
    this.saveConversationHistoryUseCaseProvider = saveConversationHistoryUseCaseProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VoiceTranslatePresenter get() {
    // All ten get() calls run left to right before the constructor, so every dependency exists
    // before the presenter does. If one throws, the earlier ones are already built and no
    // presenter is returned.
    return newInstance(uiSchedulerProvider.get(), preferencesProvider.get(), translateVoiceChatMessageUseCaseProvider.get(), speechRecognitionManagerProvider.get(), textToSpeechPlayerProvider.get(), clipboardManagerProvider.get(), voiceTranslateConversationSaverProvider.get(), saveConversationHistoryUseCaseProvider.get(), adsManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order. All ten types differ, so a
   * swapped pair fails to compile.
   */
  public static VoiceTranslatePresenter_Factory create(
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TranslateVoiceChatMessageUseCase> translateVoiceChatMessageUseCaseProvider,
      Provider<SpeechRecognitionManager> speechRecognitionManagerProvider,
      Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider,
      Provider<VoiceTranslateConversationSaver> voiceTranslateConversationSaverProvider,
      Provider<SaveConversationHistoryUseCase> saveConversationHistoryUseCaseProvider,
      Provider<AdsManager> adsManagerProvider, Provider<Analytics> analyticsProvider) {
    return new VoiceTranslatePresenter_Factory(uiSchedulerProvider, preferencesProvider, translateVoiceChatMessageUseCaseProvider, speechRecognitionManagerProvider, textToSpeechPlayerProvider, clipboardManagerProvider, voiceTranslateConversationSaverProvider, saveConversationHistoryUseCaseProvider, adsManagerProvider, analyticsProvider);
  }

  /**
   * Creates a presenter directly from ready objects, passing them to its constructor in the same
   * order with no null checks. It serves callers that already hold the dependencies and need no
   * Provider.
   */
  public static VoiceTranslatePresenter newInstance(UISchedulerProvider uiSchedulerProvider,
      AppPreferences preferences, TranslateVoiceChatMessageUseCase translateVoiceChatMessageUseCase,
      SpeechRecognitionManager speechRecognitionManager, TextToSpeechPlayer textToSpeechPlayer,
      PonsClipboardManager clipboardManager,
      VoiceTranslateConversationSaver voiceTranslateConversationSaver,
      SaveConversationHistoryUseCase saveConversationHistoryUseCase, AdsManager adsManager,
      Analytics analytics) {
    return new VoiceTranslatePresenter(uiSchedulerProvider, preferences, translateVoiceChatMessageUseCase, speechRecognitionManager, textToSpeechPlayer, clipboardManager, voiceTranslateConversationSaver, saveConversationHistoryUseCase, adsManager, analytics);
  }
}
