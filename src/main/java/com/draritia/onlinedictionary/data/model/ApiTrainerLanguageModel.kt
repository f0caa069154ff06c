/*
 * Gson model of a trainer language, pairing its id with its code.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiTrainerLanguageModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String
)
