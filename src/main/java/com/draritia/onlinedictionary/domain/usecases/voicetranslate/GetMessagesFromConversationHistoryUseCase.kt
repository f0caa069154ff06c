/*
 * Turns one stored conversation history into the list of presentation messages shown to the user.
 * It applies the same blank-id check as the other id-based use cases, then fetches the history
 * from the repository. Each domain message is converted with toPresentationModel, using the
 * history's sourceLanguage, so every message is converted with its conversation's language. Output
 * order matches the history's messages list.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.toPresentationModel
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase

import io.reactivex.Single

class GetMessagesFromConversationHistoryUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : SingleUseCase<GetMessagesFromConversationHistoryUseCase.Params, List<PresentationConversationMessage>>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Params): Single<List<PresentationConversationMessage>> {
        // Trimming makes "  " count as empty and sends " h1 " to the repository as "h1".
        val conversationHistoryId = params.conversationHistoryId.trim()
        return if (conversationHistoryId.isEmpty()) {
            Single.error(IncorrectParametersException())
        } else {
            // The outer map transforms the history once the Single emits it, and the inner map is
            // a plain list map. A history with no messages therefore yields an empty list, and
            // repository errors pass through unchanged.
            conversationHistoryRepository.getConversationHistory(conversationHistoryId).map { domainConversationHistory ->
                domainConversationHistory.messages.map { domainConversationMessage ->
                    domainConversationMessage.toPresentationModel(domainConversationHistory.sourceLanguage)
                }
            }
        }
    }

    data class Params(val conversationHistoryId: String)
}
