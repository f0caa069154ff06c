package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * One trainer lesson of a dictionary; whether it is flipped comes from the enclosing dictionary.
 */
data class ApiLessonsResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
)
