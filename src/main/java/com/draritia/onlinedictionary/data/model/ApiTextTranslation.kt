/*
 * Holds a translation result read from JSON, with each annotation mapping a snake_case key to a
 * camelCase property.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiTextTranslation(
    @Expose @SerializedName("source_text") val originalText: String,
    @Expose @SerializedName("translated_text") val translatedText: String,
    @Expose @SerializedName("detected_source_language") val sourceLanguage: String,
    @Expose @SerializedName("target_language") val targetLanguage: String,
    @Expose @SerializedName("service") val serviceName: String
)
