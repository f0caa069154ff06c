/*
 * Deletes every stored conversation history through the repository as a Completable use case.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase

import io.reactivex.Completable

class DeleteAllConversationHistoryUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : CompletableUseCase<DeleteAllConversationHistoryUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    /**
     * Entry point for callers with nothing to pass: it supplies an empty Params and returns the
     * Completable the base create builds from it.
     */
    fun execute(): Completable {
        return create(Params())
    }

    override fun buildUseCase(params: Params): Completable {
        return conversationHistoryRepository.deleteAllConversationHistories()
    }

    /**
     * Carries no data and is never read by buildUseCase; it only fills the base class's type
     * parameter.
     */
    class Params
}
