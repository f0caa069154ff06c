/*
 * Builds VoiceTranslateHistoryDetailsPresenter objects from six dependencies: four
 * conversation-history use cases, a clipboard manager and an event bus. The constructor and create
 * store one Provider per dependency. get() pulls one value from each Provider and hands them to
 * newInstance, which calls the presenter's constructor. Each get() call yields a new presenter.
 */
package com.draritia.onlinedictionary.voicetranslate;

import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetConversationHistoryWithIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetMessagesFromConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.UpdateConversationHistoryMessagesUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTranslateHistoryDetailsPresenter_Factory implements Factory<VoiceTranslateHistoryDetailsPresenter> {
  /**
   * Holds a Provider of GetMessagesFromConversationHistoryUseCase. Its value becomes the first
   * argument to the presenter's constructor.
   */
  private final Provider<GetMessagesFromConversationHistoryUseCase> getConversationMessagesUseCaseProvider;

  private final Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider;

  private final Provider<UpdateConversationHistoryMessagesUseCase> updateConversationHistoryMessagesUseCaseProvider;

  private final Provider<GetConversationHistoryWithIdUseCase> getConversationHistoryWithIdUseCaseProvider;

  private final Provider<PonsClipboardManager> clipboardManagerProvider;

  /**
   * The event bus Provider. The list presenter's factory takes no such dependency, so this one is
   * specific to the details presenter.
   */
  private final Provider<EventBusManager> eventBusManagerProvider;

  /**
   * Only stores the Providers and calls none of them. Building the factory therefore never builds
   * a use case; that waits until get().
   */
  public VoiceTranslateHistoryDetailsPresenter_Factory(
      Provider<GetMessagesFromConversationHistoryUseCase> getConversationMessagesUseCaseProvider,
      Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider,
      Provider<UpdateConversationHistoryMessagesUseCase> updateConversationHistoryMessagesUseCaseProvider,
      Provider<GetConversationHistoryWithIdUseCase> getConversationHistoryWithIdUseCaseProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.getConversationMessagesUseCaseProvider = getConversationMessagesUseCaseProvider;
    this.deleteConversationHistoryWithIdUseCaseProvider = deleteConversationHistoryWithIdUseCaseProvider;
    this.updateConversationHistoryMessagesUseCaseProvider = updateConversationHistoryMessagesUseCaseProvider;
    this.getConversationHistoryWithIdUseCaseProvider = getConversationHistoryWithIdUseCaseProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public VoiceTranslateHistoryDetailsPresenter get() {
    // The six get() calls run left to right in constructor argument order, and if any throws, no
    // presenter is built. Every type here is distinct, so a misplaced argument causes a compile
    // error rather than a silent mix-up.
    return newInstance(getConversationMessagesUseCaseProvider.get(), deleteConversationHistoryWithIdUseCaseProvider.get(), updateConversationHistoryMessagesUseCaseProvider.get(), getConversationHistoryWithIdUseCaseProvider.get(), clipboardManagerProvider.get(), eventBusManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static VoiceTranslateHistoryDetailsPresenter_Factory create(
      Provider<GetMessagesFromConversationHistoryUseCase> getConversationMessagesUseCaseProvider,
      Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider,
      Provider<UpdateConversationHistoryMessagesUseCase> updateConversationHistoryMessagesUseCaseProvider,
      Provider<GetConversationHistoryWithIdUseCase> getConversationHistoryWithIdUseCaseProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new VoiceTranslateHistoryDetailsPresenter_Factory(getConversationMessagesUseCaseProvider, deleteConversationHistoryWithIdUseCaseProvider, updateConversationHistoryMessagesUseCaseProvider, getConversationHistoryWithIdUseCaseProvider, clipboardManagerProvider, eventBusManagerProvider);
  }

  /**
   * Creates a presenter from ready-made objects with no Provider involved. A caller that already
   * holds the six dependencies can use it directly. Nulls are passed on unchecked.
   */
  public static VoiceTranslateHistoryDetailsPresenter newInstance(
      GetMessagesFromConversationHistoryUseCase getConversationMessagesUseCase,
      DeleteConversationHistoryWithIdUseCase deleteConversationHistoryWithIdUseCase,
      UpdateConversationHistoryMessagesUseCase updateConversationHistoryMessagesUseCase,
      GetConversationHistoryWithIdUseCase getConversationHistoryWithIdUseCase,
      PonsClipboardManager clipboardManager, EventBusManager eventBusManager) {
    return new VoiceTranslateHistoryDetailsPresenter(getConversationMessagesUseCase, deleteConversationHistoryWithIdUseCase, updateConversationHistoryMessagesUseCase, getConversationHistoryWithIdUseCase, clipboardManager, eventBusManager);
  }
}
