/*
 * Holds one conjugation entry from the API and converts it to ConjugationModel, passing headword,
 * language, then id.
 */
package com.draritia.onlinedictionary.data.model

import com.draritia.onlinedictionary.domain.model.ConjugationModel

data class ApiConjugationEntry(
    val id: String,
    val language: String,
    val headword: String
) {
    fun toDomainModel() = ConjugationModel(headword, language, id)
}
