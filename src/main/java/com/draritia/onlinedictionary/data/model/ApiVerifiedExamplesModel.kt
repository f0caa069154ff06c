/*
 * Gson model for one example pair, a source text and its target text, identified by id.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiVerifiedExamplesModel(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("source") val source: String,
        @Expose @SerializedName("target") val target: String)
