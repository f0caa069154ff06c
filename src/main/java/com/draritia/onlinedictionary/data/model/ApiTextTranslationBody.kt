/*
 * Carries the request body for a translation call, written out under snake_case keys.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiTextTranslationBody(
    @Expose @SerializedName("source_language") val sourceLanguage: String,
    @Expose @SerializedName("target_language") val targetLanguage: String,
    @Expose @SerializedName("text") val textToTranslate: String,
    @Expose @SerializedName("service") val serviceName: String? = null
)
