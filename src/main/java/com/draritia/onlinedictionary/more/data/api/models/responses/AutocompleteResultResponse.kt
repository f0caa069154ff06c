package com.draritia.onlinedictionary.more.data.api.models.responses

import com.google.gson.annotations.SerializedName

data class AutocompleteResultResponse(
    @SerializedName("lang")
    val language: String,
    @SerializedName("value")
    val value: String
)
