/*
 * Defines the contract for the trainer export store: getAll may throw CouchbaseLiteException,
 * while insert and deleteAll return a Boolean outcome.
 */
package com.draritia.onlinedictionary.data.db

import com.couchbase.lite.CouchbaseLiteException
import com.draritia.onlinedictionary.data.model.DbTrainerExportData

interface TrainerExportDataBase {
    @Throws(CouchbaseLiteException::class)
    fun getAll(): List<DbTrainerExportData>
    fun insert(trainerExportData: DbTrainerExportData): Boolean
    fun deleteAll(): Boolean
}
