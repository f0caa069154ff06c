/*
 * Keeps trainer export records in a local Couchbase Lite database and turns them back into
 * DbTrainerExportData with Gson. getAll queries every document and maps each row through
 * mapToModel, letting query errors throw. insert and deleteAll report their outcome as a Boolean
 * through performCompletableOperation and performOperation. deleteAll queries only ids, then loads
 * and deletes each document.
 */
package com.draritia.onlinedictionary.data.db

import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.DataSource
import com.couchbase.lite.Database
import com.couchbase.lite.DatabaseConfiguration
import com.couchbase.lite.Meta
import com.couchbase.lite.QueryBuilder
import com.couchbase.lite.SelectResult
import com.google.gson.Gson
import com.draritia.onlinedictionary.data.model.DbTrainerExportData
import com.draritia.onlinedictionary.data.utils.getId
import com.draritia.onlinedictionary.data.utils.mapToModel
import com.draritia.onlinedictionary.data.utils.performCompletableOperation
import com.draritia.onlinedictionary.data.utils.performOperation

class TrainerExportDB(private val gson: Gson) : TrainerExportDataBase {

    /**
     * This is also the key that SelectResult.all() nests each row under, hence its use in
     * mapToModel.
     */
    private val DATABASE_NAME = "trainer_export_database"
    private val database = Database(DATABASE_NAME, DatabaseConfiguration())

    @Throws(CouchbaseLiteException::class)
    override fun getAll(): List<DbTrainerExportData> {
        return QueryBuilder.select(SelectResult.all())
                .from(DataSource.database(database))
                .execute().allResults().map { it.mapToModel(DATABASE_NAME, gson, DbTrainerExportData::class.java) }
    }

    override fun insert(trainerExportData: DbTrainerExportData): Boolean {
        return database.performCompletableOperation {
            it.save(trainerExportData.toDatabaseDocument())
        }
    }

    // Returns true only if every document was deleted successfully
    override fun deleteAll(): Boolean {
        return database.performOperation {
            // Every delete runs before all() combines the results, so a failed one does not skip
            // the rest. With no documents the result is true.
            QueryBuilder.select(SelectResult.expression(Meta.id))
                    .from(DataSource.database(it))
                    .execute().allResults().map { result -> it.performCompletableOperation { db -> db.delete(db.getDocument(result.getId())) } }.all { b -> b }
        }
    }

}
