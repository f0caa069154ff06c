/*
 * Holds one trainer entry for export. Gson reads it by the annotated names, and toDatabaseDocument
 * writes it as a new Couchbase Lite document under the same keys.
 */
package com.draritia.onlinedictionary.data.model

import com.couchbase.lite.MutableDocument
import com.google.gson.annotations.SerializedName

data class DbTrainerExportData(
    @SerializedName("lessonId") val lessonId: String,
    @SerializedName("sourceLanguage") val sourceLanguage: String,
    @SerializedName("dictionaryLanguagePair") val dictionaryLanguagePair: String,
    @SerializedName("sourceTranslation") val sourceTranslation: String,
    @SerializedName("targetTranslation") val targetTranslation: String,
    @SerializedName("headword") val headword: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("flip") val flip: Boolean
) {
    /**
     * MutableDocument() with no ID gets a generated ID, so each call creates a separate document
     * rather than updating an earlier one.
     */
    fun toDatabaseDocument() = MutableDocument().apply {
        setString("lessonId", lessonId)
        setString("sourceLanguage", sourceLanguage)
        setString("dictionaryLanguagePair", dictionaryLanguagePair)
        setString("sourceTranslation", sourceTranslation)
        setString("targetTranslation", targetTranslation)
        setBoolean("flip", flip)

        // A null headword or header leaves its key out of the document instead of storing null, so
        // readers must treat a missing key as no value.
        headword?.let { setString("headword", it) }
        header?.let { setString("header", it) }
    }
}
