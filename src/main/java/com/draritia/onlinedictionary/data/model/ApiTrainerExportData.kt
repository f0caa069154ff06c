/*
 * Gson model of trainer export data: a lesson id and its list of entries.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiTrainerExportData(
    @SerializedName("lesson_id")
    val lessonId: String,
    @SerializedName("entries")
    val entries: List<ApiTrainerExportEntries>,
)
