/*
 * Gson response wrapper whose JSON object holds a "dictionaries" array of dictionary models.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiTrainerDictionaryLessonsResponseModel(
    @SerializedName("dictionaries")
    val dictionaries: List<ApiDictionariesResponseModel>,
)
