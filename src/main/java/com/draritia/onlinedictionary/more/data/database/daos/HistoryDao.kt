/*
 * Room DAO for the history table whose only operation deletes every row.
 */
package com.draritia.onlinedictionary.more.data.database.daos

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class HistoryDao {

    @Query("DELETE FROM history")
    abstract fun deleteAll()
}
