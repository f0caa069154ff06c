/*
 * Builds VoiceTranslateHistoryPresenter objects from four dependencies: use cases to load all
 * conversation history, delete all of it or delete one entry by id, plus a clipboard manager.
 * get() pulls one value from each stored Provider and passes them to newInstance, so each call
 * returns a new presenter.
 */
package com.draritia.onlinedictionary.voicetranslate;

import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteAllConversationHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetAllConversationHistoryUseCase;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTranslateHistoryPresenter_Factory implements Factory<VoiceTranslateHistoryPresenter> {
  private final Provider<GetAllConversationHistoryUseCase> getAllConversationHistoryUseCaseProvider;

  private final Provider<DeleteAllConversationHistoryUseCase> deleteAllConversationHistoryUseCaseProvider;

  /**
   * The details presenter factory takes a Provider of this same use case type.
   */
  private final Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider;

  private final Provider<PonsClipboardManager> clipboardManagerProvider;

  /**
   * Stores the Providers without calling them. A null one fails only when get() reaches it.
   */
  public VoiceTranslateHistoryPresenter_Factory(
      Provider<GetAllConversationHistoryUseCase> getAllConversationHistoryUseCaseProvider,
      Provider<DeleteAllConversationHistoryUseCase> deleteAllConversationHistoryUseCaseProvider,
      Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider) {
    this.getAllConversationHistoryUseCaseProvider = getAllConversationHistoryUseCaseProvider;
    this.deleteAllConversationHistoryUseCaseProvider = deleteAllConversationHistoryUseCaseProvider;
    this.deleteConversationHistoryWithIdUseCaseProvider = deleteConversationHistoryWithIdUseCaseProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public VoiceTranslateHistoryPresenter get() {
    // The arguments are fetched left to right in the order newInstance expects. A Provider that
    // throws stops the build before the presenter's constructor runs.
    return newInstance(getAllConversationHistoryUseCaseProvider.get(), deleteAllConversationHistoryUseCaseProvider.get(), deleteConversationHistoryWithIdUseCaseProvider.get(), clipboardManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static VoiceTranslateHistoryPresenter_Factory create(
      Provider<GetAllConversationHistoryUseCase> getAllConversationHistoryUseCaseProvider,
      Provider<DeleteAllConversationHistoryUseCase> deleteAllConversationHistoryUseCaseProvider,
      Provider<DeleteConversationHistoryWithIdUseCase> deleteConversationHistoryWithIdUseCaseProvider,
      Provider<PonsClipboardManager> clipboardManagerProvider) {
    return new VoiceTranslateHistoryPresenter_Factory(getAllConversationHistoryUseCaseProvider, deleteAllConversationHistoryUseCaseProvider, deleteConversationHistoryWithIdUseCaseProvider, clipboardManagerProvider);
  }

  /**
   * Builds a presenter straight from the given objects, bypassing every Provider.
   */
  public static VoiceTranslateHistoryPresenter newInstance(
      GetAllConversationHistoryUseCase getAllConversationHistoryUseCase,
      DeleteAllConversationHistoryUseCase deleteAllConversationHistoryUseCase,
      DeleteConversationHistoryWithIdUseCase deleteConversationHistoryWithIdUseCase,
      PonsClipboardManager clipboardManager) {
    return new VoiceTranslateHistoryPresenter(getAllConversationHistoryUseCase, deleteAllConversationHistoryUseCase, deleteConversationHistoryWithIdUseCase, clipboardManager);
  }
}
