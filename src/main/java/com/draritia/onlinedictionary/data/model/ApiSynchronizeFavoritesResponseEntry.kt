/*
 * Holds one favorite record from the sync reply, with each property read from the JSON key named
 * in its annotation.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApiSynchronizeFavoritesResponseEntry(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("translationId") val translationId: String?,
    @SerializedName("targetLanguage") val targetLanguage:String,
    @SerializedName("sourceLanguage") val sourceLanguage:String,
    @SerializedName("timestamp") val timestamp: Date,
    @SerializedName("sourceText") val sourceText: String,
    @SerializedName("targetText") val targetText: String,
    @SerializedName("searchedTerm") val searchedTerm:String?,
    @SerializedName("translationLanguage") val translationLanguage:String
)
