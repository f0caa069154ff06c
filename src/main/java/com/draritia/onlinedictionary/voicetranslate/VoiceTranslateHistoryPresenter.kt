/*
 * Drives the list of all saved voice-translation conversations. Attaching loads every conversation
 * into the view, and the handlers delete all of them, delete one, or copy one to the clipboard.
 * Each load and delete shows progress first and hides it when done, with an error toast on
 * failure. Deleting one conversation reloads the whole list, while deleting all just hands the
 * view an empty list without reading storage again.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.domain.getClipboardTextFromConversationHistory
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteAllConversationHistoryUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetAllConversationHistoryUseCase
import com.draritia.onlinedictionary.presenters.BasePresenter
import com.draritia.onlinedictionary.utils.PonsClipboardManager

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class VoiceTranslateHistoryPresenter @Inject constructor(
        private val getAllConversationHistoryUseCase: GetAllConversationHistoryUseCase,
        private val deleteAllConversationHistoryUseCase: DeleteAllConversationHistoryUseCase,
        private val deleteConversationHistoryWithIdUseCase: DeleteConversationHistoryWithIdUseCase,
        private val clipboardManager: PonsClipboardManager
) : BasePresenter<VoiceTranslateHistoryView>() {

    override fun attach() {
        loadAndShowConversationHistories()
    }

    override fun detach() {}

    /**
     * Fetches all conversations and passes them to the view. It runs on attach, after a single
     * delete succeeds and when onConversationHistoryChanged is called.
     */
    private fun loadAndShowConversationHistories() {
        getView()?.showProgress()

        getAllConversationHistoryUseCase.execute().subscribe(object : DisposableSingleObserver<List<DomainConversationHistory>>() {
            override fun onSuccess(conversationHistories: List<DomainConversationHistory>) {
                getView()?.showConversationHistories(conversationHistories)
                getView()?.hideProgress()
            }

            override fun onError(e: Throwable) {
                getView()?.showToast(R.string.error)
                getView()?.hideProgress()
            }

        })
    }

    /**
     * Once the delete-all completes the list is known to be empty, so the view gets emptyList()
     * directly instead of another load.
     */
    fun onRemoveAllClicked() {
        getView()?.showProgress()
        deleteAllConversationHistoryUseCase.execute()
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        getView()?.showConversationHistories(emptyList())
                        getView()?.hideProgress()
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showToast(R.string.error)
                        getView()?.hideProgress()
                    }

                })
    }

    /**
     * Deletes by the conversation's uuid. Progress stays visible through the reload started in
     * onComplete, which hides it when that load finishes.
     */
    fun onRemoveHistoryClicked(domainConversationHistory: DomainConversationHistory) {
        getView()?.showProgress()
        deleteConversationHistoryWithIdUseCase
                .create(DeleteConversationHistoryWithIdUseCase.Params(domainConversationHistory.uuid))
                .subscribe(object : EmptyCompletableObserver() {
                    override fun onComplete() {
                        loadAndShowConversationHistories()
                    }

                    override fun onError(e: Throwable) {
                        getView()?.showToast(R.string.error)
                        getView()?.hideProgress()
                    }

                })
    }

    /**
     * Reloads the full list; the caller decides when the stored history has changed.
     */
    fun onConversationHistoryChanged() {
        loadAndShowConversationHistories()
    }

    /**
     * Uses the conversation object the view already holds, so no fetch or progress indicator is
     * involved.
     */
    fun copyConversationHistory(conversationHistory: DomainConversationHistory) {
        clipboardManager.setText(getClipboardTextFromConversationHistory(conversationHistory))
    }

}
