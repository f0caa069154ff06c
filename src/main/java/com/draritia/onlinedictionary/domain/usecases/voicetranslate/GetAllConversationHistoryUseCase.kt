/*
 * Loads all stored conversation histories from the repository as one Single list. The no-argument
 * execute wraps an empty Params for the SingleUseCase base, and buildUseCase ignores that Params.
 */
package com.draritia.onlinedictionary.domain.usecases.voicetranslate

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase

import io.reactivex.Single

class GetAllConversationHistoryUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val conversationHistoryRepository: ConversationHistoryRepository
) : SingleUseCase<GetAllConversationHistoryUseCase.Params, List<DomainConversationHistory>>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    /**
     * Callers use this instead of building Params themselves, since the query takes no input.
     */
    fun execute(): Single<List<DomainConversationHistory>> {
        return create(Params())
    }

    override fun buildUseCase(params: Params): Single<List<DomainConversationHistory>> {
        return conversationHistoryRepository.getAllConversationHistories()
    }

    /**
     * Empty marker type that exists only to satisfy the base class's generic signature.
     */
    class Params
}
