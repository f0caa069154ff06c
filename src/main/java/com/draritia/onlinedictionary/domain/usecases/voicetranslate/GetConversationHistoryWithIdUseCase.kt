/*
 * Fetches one conversation history by id as a Single. It fails early on blank ids and otherwise
 * returns the repository's Single unchanged.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase

import io.reactivex.Single

class GetConversationHistoryWithIdUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : SingleUseCase<GetConversationHistoryWithIdUseCase.Params, DomainConversationHistory>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Params): Single<DomainConversationHistory> {
        // The trimmed id is used both for the check and for the lookup, so surrounding whitespace
        // never reaches the repository; for example, " id7 " becomes "id7".
        val conversationHistoryId = params.conversationHistoryId.trim()
        // An empty or whitespace-only id becomes a Single that errors with
        // IncorrectParametersException on subscription, and the repository is not called in that
        // case.
        return if (conversationHistoryId.isEmpty()) {
            Single.error(IncorrectParametersException())
        } else {
            conversationHistoryRepository.getConversationHistory(conversationHistoryId)
        }
    }

    data class Params(val conversationHistoryId: String)
}
