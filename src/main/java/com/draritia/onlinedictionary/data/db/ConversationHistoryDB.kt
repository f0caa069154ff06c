/*
 * Stores conversation history records in a local Couchbase Lite database, turning rows back into
 * DbConversationHistory objects with Gson. Reads query the whole database and pass each row
 * through mapToModel, and query errors are thrown to the caller. Insert and the deletes run inside
 * performCompletableOperation or performOperation and return a Boolean. Deletes first query only
 * document ids, then load and delete each document by id, all on the one handle opened at
 * construction.
 */
package com.draritia.onlinedictionary.data.db

import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.DataSource
import com.couchbase.lite.Database
import com.couchbase.lite.DatabaseConfiguration
import com.couchbase.lite.Expression
import com.couchbase.lite.Meta
import com.couchbase.lite.QueryBuilder
import com.couchbase.lite.SelectResult
import com.google.gson.Gson
import com.draritia.onlinedictionary.data.model.DbConversationHistory
import com.draritia.onlinedictionary.data.utils.getId
import com.draritia.onlinedictionary.data.utils.mapToModel
import com.draritia.onlinedictionary.data.utils.performCompletableOperation
import com.draritia.onlinedictionary.data.utils.performOperation

class ConversationHistoryDB(private val gson: Gson) : ConversationHistoryDataBase {

    /**
     * SelectResult.all() nests each row's properties under the database name, which is why the
     * name is also passed to mapToModel.
     */
    private val DATABASE_NAME = "conversation_history_database"
    /**
     * The database is opened when the object is built, so construction itself can throw
     * CouchbaseLiteException.
     */
    private val database = Database(DATABASE_NAME, DatabaseConfiguration())

    @Throws(CouchbaseLiteException::class)
    override fun getAll(): List<DbConversationHistory> {
        return QueryBuilder.select(SelectResult.all())
                .from(DataSource.database(database))
                .execute().allResults().map { it.mapToModel(DATABASE_NAME, gson, DbConversationHistory::class.java) }
    }

    @Throws(CouchbaseLiteException::class)
    override fun getWithUuid(uuid: String): DbConversationHistory? {
        // This matches on the historyUuid property, not on the document id. If several documents
        // share a uuid, only the first row returned is kept, and no match gives null.
        return QueryBuilder.select(SelectResult.all())
                .from(DataSource.database(database))
                .where(Expression.property("historyUuid").equalTo(Expression.string(uuid)))
                .execute()
                .allResults()
                .map { it.mapToModel(DATABASE_NAME, gson, DbConversationHistory::class.java) }
                .firstOrNull()
    }

    override fun insert(conversationHistory: DbConversationHistory): Boolean {
        return database.performCompletableOperation {
            it.save(conversationHistory.toDatabaseDocument())
        }
    }

    // Returns true only if every document was deleted successfully
    override fun deleteAll(): Boolean {
        return database.performOperation {
            // map runs every delete before all() combines the results, so one false does not skip
            // the rest. An empty database yields true.
            QueryBuilder.select(SelectResult.expression(Meta.id))
                    .from(DataSource.database(it))
                    .execute().allResults().map { result -> it.performCompletableOperation { db -> db.delete(db.getDocument(result.getId())) } }.all { b -> b }
        }
    }

    override fun delete(uuid: String): Boolean {
        return database.performOperation {
            // This removes every document with this historyUuid, and yields true when none match.
            QueryBuilder.select(SelectResult.expression(Meta.id))
                    .from(DataSource.database(it))
                    .where(Expression.property("historyUuid").equalTo(Expression.string(uuid)))
                    .execute().allResults().map { result -> it.performCompletableOperation { db -> db.delete(db.getDocument(result.getId())) } }.all { b -> b }
        }
    }

}
