/*
 * Gson model of one trainer export entry: a headword, its language fields and nested arab groups
 * of translation pairs.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit arab, row and singleRow, which default to 0, 0 and true; flip must
 * always be passed.
 */
data class ApiTrainerExportEntries(
    @SerializedName("lesson_id")
    val lessonId: String,
    @SerializedName("source_lang")
    val sourceLanguage: String,
    @SerializedName("dict")
    val dictionaryLanguagePair: String,
    @SerializedName("headword")
    val headword: String?,
    @SerializedName("arabs")
    val arabs: List<ApiTrainerExportArab>,
    @SerializedName("arab")
    val arab: Int = 0,
    @SerializedName("row")
    val row: Int = 0,
    @SerializedName("single_row")
    val singleRow: Boolean = true,
    @SerializedName("flip")
    val flip: Boolean
)
