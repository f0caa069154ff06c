/*
 * Initializes Couchbase Lite with a Context, which is needed before opening any database.
 */
package com.draritia.onlinedictionary.data.utils

import android.content.Context

import com.couchbase.lite.CouchbaseLite

object CouchbaseAccessObject {

    @JvmStatic
    fun init(context: Context) {
        CouchbaseLite.init(context)
    }
}
