/*
 * Fetches autocompletion suggestions for a query and a language pair from AutocompleteApiService
 * and turns the response into a list of domain AutocompleteResult values.
 */
package com.draritia.onlinedictionary.more.data.repositories

import com.draritia.onlinedictionary.more.common.applySchedulers
import com.draritia.onlinedictionary.more.data.api.models.responses.toDomain
import com.draritia.onlinedictionary.more.data.api.services.AutocompleteApiService
import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import com.draritia.onlinedictionary.more.domain.repositories.AutocompleteRepository
import io.reactivex.Single

class AutocompleteRepositoryImpl(
    private val autocompleteApiService: AutocompleteApiService
) : AutocompleteRepository {

    override fun getAutocompletion(
        query: String,
        languagePair: String
    ): Single<List<AutocompleteResult>> = autocompleteApiService.getAutocompletion(query, languagePair)
        .map { it.toDomain() }
        .applySchedulers()
}
