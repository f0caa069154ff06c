/*
 * Defines the contract for the conversation history store: the reads may throw
 * CouchbaseLiteException, while insert and both deletes report their outcome as a Boolean.
 */
package com.draritia.onlinedictionary.data.db

import com.couchbase.lite.CouchbaseLiteException
import com.draritia.onlinedictionary.data.model.DbConversationHistory

interface ConversationHistoryDataBase {
    @Throws(CouchbaseLiteException::class)
    fun getAll(): List<DbConversationHistory>
    @Throws(CouchbaseLiteException::class)
    fun getWithUuid(uuid: String): DbConversationHistory?
    fun insert(conversationHistory: DbConversationHistory): Boolean
    fun deleteAll(): Boolean
    fun delete(uuid: String): Boolean
}
