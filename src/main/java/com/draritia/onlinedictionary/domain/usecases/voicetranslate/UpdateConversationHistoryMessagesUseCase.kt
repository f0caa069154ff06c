/*
 * Replaces the message list of a stored conversation history by fetching the record, rebuilding it
 * and storing it again. buildUseCase checks the id, reads the history from
 * ConversationHistoryRepository and swaps in the converted messages. It then deletes the stored
 * record and adds the rebuilt one, strictly in that order. Both scheduler providers are only
 * handed on to CompletableUseCase.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.domain.model.toDomainModel
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase
import io.reactivex.Completable

class UpdateConversationHistoryMessagesUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository) : CompletableUseCase<UpdateConversationHistoryMessagesUseCase.Params>(
    backgroundSchedulerProvider,
    uiSchedulerProvider) {

    override fun buildUseCase(params: Params): Completable {
        // Trimming comes first, so an id of only spaces, such as "  ", becomes empty and is
        // rejected below without any repository call.
        val conversationHistoryUuid = params.conversationHistoryUuid.trim()
        val conversationMessages = params.conversationMessages

        return if(conversationHistoryUuid.isEmpty()) {
            Completable.error(IncorrectParametersException())
        } else {
            val conversationHistorySingle = conversationHistoryRepository
                .getConversationHistory(conversationHistoryUuid)
                .map { fullHistory ->
                    val updatedMessages = conversationMessages.map { it.toDomainModel() }
                    // Messages are replaced wholesale, not merged: an empty list leaves the
                    // history with no messages, while copy keeps every other field of the fetched
                    // record.
                    fullHistory.copy(messages = updatedMessages)
                }

            conversationHistorySingle
                .flatMapCompletable { domainConversationHistory ->
                    conversationHistoryRepository
                        .deleteConversationHistory(conversationHistoryUuid)
                        .andThen(
                            Completable.defer {
                                conversationHistoryRepository
                                    .addConversationHistory(domainConversationHistory)
                            }
                        )
                }
        }
    }

    //region Supporting data classes
    data class Params(
        val conversationHistoryUuid: String,
        val conversationMessages: List<PresentationConversationMessage>
    )
    //endregion
}
