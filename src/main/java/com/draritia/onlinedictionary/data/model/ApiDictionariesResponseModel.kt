/*
 * Gson maps a dictionary response into the JSON "flipped" flag and its list of lessons.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiDictionariesResponseModel(
    @SerializedName("flipped")
    val dictionaryFlipped: Boolean,

    @SerializedName("lessons")
    val lessons: List<ApiLessonsResponseModel>
)
