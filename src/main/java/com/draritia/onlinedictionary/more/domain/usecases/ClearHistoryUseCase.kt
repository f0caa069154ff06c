/*
 * Wipes the stored search history by passing the call straight to the history repository; it takes
 * no input and returns nothing.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.repositories.HistoryRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

class ClearHistoryUseCase(private val historyRepository: HistoryRepository) : BaseUseCase<Unit>() {
    override fun buildUseCase() {
        historyRepository.clearHistory()
    }
}
