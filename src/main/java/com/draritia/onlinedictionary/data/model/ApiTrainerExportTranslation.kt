/*
 * Gson model of one translation pair, read from the "source" and "target" JSON keys.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiTrainerExportTranslation(
    @SerializedName("source")
    val sourceTranslation: String,
    @SerializedName("target")
    val targetTranslation: String
)
