/*
 * Names an item with its source and target language IDs, and the annotations map camelCase
 * properties to snake_case keys such as source_language_id.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class PayloadRequest(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("source_language_id") val sourceLanguageId: String,
    @SerializedName("target_language_id") val targetLanguageId: String,
    @SerializedName("origin") val origin: String
)
