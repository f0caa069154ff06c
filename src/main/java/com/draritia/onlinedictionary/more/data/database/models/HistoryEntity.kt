/*
 * Room row for one history entry: a word and a time value. The key is generated by Room when _id
 * is null on insert.
 */
package com.draritia.onlinedictionary.more.data.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Int?,
    val word: String,
    val time: Int
)
