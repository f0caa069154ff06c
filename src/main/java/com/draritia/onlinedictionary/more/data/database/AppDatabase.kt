package com.draritia.onlinedictionary.more.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.draritia.onlinedictionary.more.data.database.daos.OfflineDictionaryDao
import com.draritia.onlinedictionary.more.data.database.models.OfflineDictionaryEntity

@Database(
    entities = [OfflineDictionaryEntity::class],
    version = 1,
    exportSchema = true
)
/**
 * Converters lets Room store the enum columns of OfflineDictionaryEntity as their constant names.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getOfflineDictionaryDao(): OfflineDictionaryDao
}

const val APP_DATABASE_NAME = "app_database"

/**
 * Like the history database: raising the version without a migration drops and recreates the
 * tables, and queries may run on the main thread.
 */
fun getAppDatabase(context: Context): AppDatabase =
    Room
        .databaseBuilder(
            context,
            AppDatabase::class.java,
            APP_DATABASE_NAME
        )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
