/*
 * Gson request body that asks for one text to be translated together with the earlier turns of a
 * conversation.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: textToTranslate is sent as "current" and
 * conversationHistory as "history".
 */
data class ApiTextTranslationForConversationBody(
    @SerializedName("source_language")
    @Expose
    val sourceLanguage: String,
    @SerializedName("target_language")
    @Expose
    val targetLanguage: String,
    @SerializedName("current")
    @Expose
    val textToTranslate: String,
    @SerializedName("history")
    @Expose
    val conversationHistory: List<String>
)
