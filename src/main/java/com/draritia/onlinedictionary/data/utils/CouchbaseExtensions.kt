/*
 * Helpers for Couchbase Lite results and writes. A row becomes a model by passing the dictionary
 * stored under the database name through Gson, and any work on a possibly null Database collapses
 * into a Boolean.
 */
package com.draritia.onlinedictionary.data.utils

import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.Result
import com.google.gson.Gson

fun <T> Result.mapToModel(databaseName: String, gson: Gson, modelClass: Class<T>): T =
    gson.fromJson(gson.toJsonTree(this.getDictionary(databaseName)!!.toMap()), modelClass)
fun Result.getId(): String = this.getString("id")!!

/**
 * Returns false for a null database or a CouchbaseLiteException; any other exception still
 * propagates.
 */
fun Database?.performOperation(operation: (Database) -> Boolean): Boolean {
    return try {
        this?.run(operation) ?: false
    } catch (e: CouchbaseLiteException) {
        false
    }
}

fun Database?.performCompletableOperation(operation: (Database) -> Unit): Boolean =
    this.performOperation {
        operation(it)
        true
    }
