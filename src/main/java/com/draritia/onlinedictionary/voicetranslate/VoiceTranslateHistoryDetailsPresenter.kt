/*
 * Drives the screen for one saved voice-translation conversation. It loads the conversation's
 * messages into the view, deletes single messages or the whole conversation, and copies the
 * conversation as text to the clipboard. attach(uuid) must be called first, because it stores the
 * id in conversationHistoryUuid, which every later delete, update and copy call reads. Each change
 * goes through a use case; on success a sticky conversation-history-changed event is posted, and
 * then the messages are reloaded or the view is closed. Failures show a generic error toast and
 * hide the progress indicator.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.domain.getClipboardTextFromConversationHistory
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetConversationHistoryWithIdUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetMessagesFromConversationHistoryUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.UpdateConversationHistoryMessagesUseCase
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.presenters.BasePresenter
import com.draritia.onlinedictionary.utils.PonsClipboardManager

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class VoiceTranslateHistoryDetailsPresenter @Inject constructor(
        private val getConversationMessagesUseCase: GetMessagesFromConversationHistoryUseCase,
        private val deleteConversationHistoryWithIdUseCase: DeleteConversationHistoryWithIdUseCase,
        private val updateConversationHistoryMessagesUseCase: UpdateConversationHistoryMessagesUseCase,
        private val getConversationHistoryWithIdUseCase: GetConversationHistoryWithIdUseCase,
        private val clipboardManager: PonsClipboardManager,
        private val eventBusManager: EventBusManager
) : BasePresenter<VoiceTranslateHistoryDetailsView>() {

    /**
     * Set only by attach(uuid). As a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException, so the delete, update and copy handlers depend on
     * attach having run.
     */
    lateinit var conversationHistoryUuid: String

    /**
     * Entry point for this screen, taking the id of the conversation to show. The no-argument
     * attach() override further down does nothing.
     */
    fun attach(conversationHistoryUuid: String) {
        this.conversationHistoryUuid = conversationHistoryUuid
        loadAndShowConversationHistories(conversationHistoryUuid)
    }

    /**
     * Shows progress, fetches the conversation's messages and passes them to the view, hiding
     * progress on both success and failure. It also runs after each successful message update, so
     * the list reflects what was stored.
     */
    private fun loadAndShowConversationHistories(uuid: String) {
        getView()?.showProgress()

        getConversationMessagesUseCase.create(GetMessagesFromConversationHistoryUseCase.Params(uuid))
                .subscribe(object : DisposableSingleObserver<List<PresentationConversationMessage>>() {
                    override fun onSuccess(conversationMessages: List<PresentationConversationMessage>) {
                        getView()?.showHistoryMessages(conversationMessages)
                        getView()?.hideProgress()
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showToast(R.string.error)
                        getView()?.hideProgress()
                    }

                })
    }

    /**
     * Removes the entry at position from a copy made by toMutableList, so the caller's list is not
     * changed, and then persists the result. For example, deleting position 1 of three messages
     * stores the other two and reloads. Deleting the only message leaves an empty list, which
     * takes the delete-conversation branch.
     */
    fun onDeleteMessageClicked(position: Int, messages: List<PresentationConversationMessage>) {
        getView()?.showProgress()

        val updatedMessages = messages.toMutableList().apply { removeAt(position) }

        // If we removed the last message, remove the whole conversation
        if (updatedMessages.isEmpty()) {
            deleteConversationHistoryAndFinish()
        } else {
            updateConversationHistoryAndRefresh(updatedMessages)
        }
    }

    /**
     * On success it posts the sticky change event and then closes the view, without hiding
     * progress. On failure the screen stays open with an error toast.
     */
    private fun deleteConversationHistoryAndFinish() {
        deleteConversationHistoryWithIdUseCase.create(DeleteConversationHistoryWithIdUseCase.Params(conversationHistoryUuid))
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        eventBusManager.postStickyConversationHistoryChanged()
                        getView()?.close()
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showToast(R.string.error)
                        getView()?.hideProgress()
                    }
                })
    }

    /**
     * Replaces the stored messages with the shortened list. It then posts the change event and
     * reloads from storage, and that reload hides the progress shown by onDeleteMessageClicked.
     */
    private fun updateConversationHistoryAndRefresh(updatedMessages: List<PresentationConversationMessage>) {
        updateConversationHistoryMessagesUseCase.create(UpdateConversationHistoryMessagesUseCase.Params(conversationHistoryUuid, updatedMessages))
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        eventBusManager.postStickyConversationHistoryChanged()
                        loadAndShowConversationHistories(conversationHistoryUuid)
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showToast(R.string.error)
                        getView()?.hideProgress()
                    }
                })
    }

    fun onDeleteConversationClicked() {
        deleteConversationHistoryAndFinish()
    }

    /**
     * Fetches the full conversation by id and puts its formatted text on the clipboard. No
     * progress is shown, and only the success case is handled here.
     */
    fun copyConversationHistory() {
        getConversationHistoryWithIdUseCase.create(GetConversationHistoryWithIdUseCase.Params(conversationHistoryUuid))
                .subscribe(object : EmptySingleObserver<DomainConversationHistory>() {
                    override fun onSuccess(conversationHistory: DomainConversationHistory) {
                        clipboardManager.setText(getClipboardTextFromConversationHistory(conversationHistory))
                    }
                })
    }

    /**
     * Both lifecycle hooks are empty; loading starts from attach(uuid) instead.
     */
    override fun detach() {}

    override fun attach() {}

}
