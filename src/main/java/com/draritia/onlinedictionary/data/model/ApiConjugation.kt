/*
 * Wraps a list of conjugation entries and looks one up by its id.
 */
package com.draritia.onlinedictionary.data.model

data class ApiConjugation(
    val conjugationList: List<ApiConjugationEntry>
) {
    /**
     * Returns the first entry whose id matches, so with duplicate ids the earliest wins; returns
     * null when none match.
     */
    fun getConjugationById(id: String): ApiConjugationEntry? = this
        .conjugationList
        .firstOrNull {
            it.id == id
        }
}
