package com.draritia.onlinedictionary.more.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.draritia.onlinedictionary.more.data.database.daos.HistoryDao
import com.draritia.onlinedictionary.more.data.database.models.HistoryEntity

/**
 * Kept apart from AppDatabase, so its schema version changes on its own.
 */
@Database(
    entities = [HistoryEntity::class],
    version = 1
)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao
}
