/*
 * Describes one favorite sent for synchronization, keyed by its uuid and carrying its dictionary
 * code, source language and list of ApiArab values.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiSynchronizeFavoritesRequestEntry(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("translation_id")
    val translationId: String?,
    @SerializedName("searched_term")
    val searchedTerm: String?,
    @SerializedName("dict")
    val dictionaryCode: String,
    @SerializedName("arabs")
    val favoriteAsArabs: List<ApiArab>,
    @SerializedName("source_lang")
    val sourceLanguageCode: String,
    @SerializedName("row")
    val row: Int = 0,
    @SerializedName("arab")
    val arab: Int = 0
)
