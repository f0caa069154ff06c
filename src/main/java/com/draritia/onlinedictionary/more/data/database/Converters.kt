/*
 * Lets Room store the two enum types as text columns by writing each constant's name and reading
 * it back with valueOf. Renaming or removing a constant breaks loading of stored rows that carry
 * the old name.
 */
package com.draritia.onlinedictionary.more.data.database

import androidx.room.TypeConverter
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

class Converters {

    @TypeConverter
    fun offlineDictionaryProductFromName(value: String) : OfflineDictionaryProduct{
        // valueOf throws IllegalArgumentException when the stored text matches no constant, so a
        // bad value fails the whole query.
        return OfflineDictionaryProduct.valueOf(value)
    }

    @TypeConverter
    fun nameToOfflineDictionaryProduct(value: OfflineDictionaryProduct) : String {
        return value.name
    }

    @TypeConverter
    fun dictionaryDownloadStatusFromName(value: String) : DictionaryDownloadStatus {
        return DictionaryDownloadStatus.valueOf(value)
    }

    @TypeConverter
    fun nameToDictionaryDownloadStatus(value: DictionaryDownloadStatus) : String {
        return value.name
    }
}
