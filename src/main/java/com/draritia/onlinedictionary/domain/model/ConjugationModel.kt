/*
 * Identifies a conjugation lookup by headword, language and romId.
 */
package com.draritia.onlinedictionary.domain.model

data class ConjugationModel(
    val headword: String,
    val language: String,
    val romId: String
)
