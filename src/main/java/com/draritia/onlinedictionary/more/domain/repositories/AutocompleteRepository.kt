/*
 * Looks up autocompletion results for a query within a language pair, delivered once as a Single.
 */
package com.draritia.onlinedictionary.more.domain.repositories

import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import io.reactivex.Single

interface AutocompleteRepository {
    fun getAutocompletion(
        query: String,
        languagePair: String
    ): Single<List<AutocompleteResult>>
}
