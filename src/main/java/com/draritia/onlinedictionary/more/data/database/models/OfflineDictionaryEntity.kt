/*
 * Room row holding the download status of one offline dictionary product. The product enum is the
 * primary key, stored by name through Converters, so there is at most one row per product and a
 * REPLACE insert overwrites its status.
 */
package com.draritia.onlinedictionary.more.data.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

@Entity(tableName = "offline_dictionaries")
data class OfflineDictionaryEntity(
    @PrimaryKey
    val type: OfflineDictionaryProduct,
    val status: DictionaryDownloadStatus
)
