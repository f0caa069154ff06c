/*
 * Holds one conversation message with its source and target text and languages. Gson maps it by
 * the annotated names, and toDictionary copies it into a Couchbase Lite dictionary under the same
 * keys.
 */
package com.draritia.onlinedictionary.data.model

import com.couchbase.lite.Dictionary
import com.couchbase.lite.MutableDictionary
import com.google.gson.annotations.SerializedName

data class DbConversationMessage(
    @SerializedName("sourceMessage") val sourceMessage: String,
    @SerializedName("targetMessage") val targetMessage: String,
    @SerializedName("sourceLanguage") val sourceLanguage: String,
    @SerializedName("targetLanguage") val targetLanguage: String
) {

    /**
     * Each call builds a new MutableDictionary. The keys are set in a different order than the
     * constructor lists them, which does not matter because values are read back by key.
     */
    fun toDictionary(): Dictionary = MutableDictionary().apply {
        setString("sourceMessage", sourceMessage)
        setString("sourceLanguage", sourceLanguage)
        setString("targetMessage", targetMessage)
        setString("targetLanguage", targetLanguage)
    }

}
