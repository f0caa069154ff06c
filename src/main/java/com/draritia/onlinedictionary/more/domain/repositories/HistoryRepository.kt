/*
 * Offers one operation that clears stored history, returning nothing.
 */
package com.draritia.onlinedictionary.more.domain.repositories

interface HistoryRepository {
    fun clearHistory()
}
