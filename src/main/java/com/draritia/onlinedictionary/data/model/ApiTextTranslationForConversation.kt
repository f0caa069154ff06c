/*
 * Holds a conversation turn read from JSON: the current source and translated text, both
 * languages, the service, and earlier source and translated lines.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiTextTranslationForConversation(
    @Expose @SerializedName("current_source") val originalText: String,
    @Expose @SerializedName("current_translated") val translatedText: String,
    @Expose @SerializedName("source_language") val sourceLanguage: String,
    @Expose @SerializedName("target_language") val targetLanguage: String,
    @Expose @SerializedName("service") val serviceName: String,
    @Expose @SerializedName("history_source") val historySource: List<String>,
    @Expose @SerializedName("history_translated") val historyTranslated: List<String>
)
