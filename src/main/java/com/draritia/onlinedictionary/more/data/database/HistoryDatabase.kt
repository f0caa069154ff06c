/*
 * Declares a Room database that holds only the history table, plus a factory that opens it. The
 * data lives in its own file, separate from the app database, and the history DAO is the only way
 * in.
 */
package com.draritia.onlinedictionary.more.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draritia.onlinedictionary.more.data.database.daos.HistoryDao
import com.draritia.onlinedictionary.more.data.database.models.HistoryEntity

@Database(
    entities = [HistoryEntity::class],
    version = 1
)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao
}

const val HISTORY_DATABASE_NAME = "history"

/**
 * Each call builds a new instance over the file named "history". Because of the destructive
 * fallback, a version change without a migration erases all saved history.
 */
fun getHistoryDatabase(context: Context): HistoryDatabase =
    Room
        .databaseBuilder(
            context,
            HistoryDatabase::class.java,
            HISTORY_DATABASE_NAME
        )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
