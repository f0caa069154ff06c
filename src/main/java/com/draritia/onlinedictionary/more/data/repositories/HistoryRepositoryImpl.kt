/*
 * Clears search history by deleting every row through HistoryDao.
 */
package com.draritia.onlinedictionary.more.data.repositories

import com.draritia.onlinedictionary.more.data.database.daos.HistoryDao
import com.draritia.onlinedictionary.more.domain.repositories.HistoryRepository

class HistoryRepositoryImpl(
    private val historyDao: HistoryDao
) : HistoryRepository {

    /**
     * Runs synchronously on the calling thread and is not wrapped in an Rx type.
     */
    override fun clearHistory() {
        historyDao.deleteAll()
    }
}
