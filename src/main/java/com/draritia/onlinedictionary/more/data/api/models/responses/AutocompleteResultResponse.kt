/*
 * Gson model of one autocomplete hit. It converts to the domain AutocompleteResult by resolving
 * the language ISO code through Language.fromIsoCode, and the list overload maps each item in
 * order.
 */
package com.draritia.onlinedictionary.more.data.api.models.responses

import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import com.draritia.onlinedictionary.more.domain.models.Language
import com.google.gson.annotations.SerializedName

data class AutocompleteResultResponse(
    @SerializedName("lang")
    val language: String,
    @SerializedName("value")
    val value: String
)

fun AutocompleteResultResponse.toDomain() = AutocompleteResult(
    Language.fromIsoCode(language), value
)

fun List<AutocompleteResultResponse>.toDomain() = map { it.toDomain() }
