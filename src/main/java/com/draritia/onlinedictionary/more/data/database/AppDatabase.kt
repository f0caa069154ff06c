package com.draritia.onlinedictionary.more.data.database

import androidx.room.Database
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
