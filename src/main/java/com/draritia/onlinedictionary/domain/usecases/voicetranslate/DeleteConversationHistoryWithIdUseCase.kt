/*
 * Deletes one conversation history by id, rejecting blank ids before the repository is called.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase

import io.reactivex.Completable

class DeleteConversationHistoryWithIdUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : CompletableUseCase<DeleteConversationHistoryWithIdUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Params): Completable {
        // Trimming first makes an id of only spaces, such as "   ", count as empty, and a padded
        // id such as " abc " is sent to the repository as "abc".
        val conversationHistoryId = params.conversationHistoryId.trim()
        // A blank id gives a Completable that fails with IncorrectParametersException when
        // subscribed, rather than throwing from buildUseCase, so the error reaches the subscriber
        // like a repository failure.
        return if (conversationHistoryId.isEmpty()) {
            Completable.error(IncorrectParametersException())
        } else {
            conversationHistoryRepository.deleteConversationHistory(conversationHistoryId)
        }
    }

    data class Params(val conversationHistoryId: String)
}
