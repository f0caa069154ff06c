/*
 * Stores a conversation history through the repository as a Completable, unless it has no
 * messages.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase

import io.reactivex.Completable

class SaveConversationHistoryUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : CompletableUseCase<SaveConversationHistoryUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Params): Completable {
        // An empty conversation is skipped and the use case completes without calling
        // addConversationHistory, so the result alone does not tell a caller whether anything was
        // stored.
        return if (params.conversationHistory.messages.isEmpty()) {
            Completable.complete()
        } else {
            conversationHistoryRepository.addConversationHistory(params.conversationHistory)
        }
    }

    /**
     * Wraps the whole history, and buildUseCase reads its messages list to decide whether to save.
     */
    data class Params(val conversationHistory: DomainConversationHistory)
}
