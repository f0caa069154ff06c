/*
 * Holds one conversation, with its uuid, date, language pair and messages, and writes it as a
 * Couchbase Lite document whose keys match the @SerializedName names.
 */
package com.draritia.onlinedictionary.data.model

import com.couchbase.lite.MutableArray
import com.couchbase.lite.MutableDocument
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DbConversationHistory(@SerializedName("historyUuid") val uuid: String,
                                 @SerializedName("conversationDate") val date: Date,
                                 @SerializedName("sourceLanguage") val sourceLanguage: String,
                                 @SerializedName("targetLanguage") val targetLanguage: String,
                                 @SerializedName("conversationMessages") val messages: List<DbConversationMessage>) {
    fun toDatabaseDocument(): MutableDocument {
        // A new MutableDocument gets a random ID, so each call yields a separate document, and
        // saving two results stores two copies.
        val doc = MutableDocument()
        doc.setString("historyUuid", uuid)
        doc.setDate("conversationDate", date)
        doc.setString("sourceLanguage", sourceLanguage)
        doc.setString("targetLanguage", targetLanguage)
        // An empty message list is still written, as an empty array.
        doc.setArray("conversationMessages", MutableArray(messages.map { it.toDictionary() }))

        return doc
    }
}
