/*
 * Retrofit endpoint that sends a search query and a language pair as the q and l query parameters
 * and gets back a list of autocomplete results.
 */
package com.draritia.onlinedictionary.more.data.api.services

import com.draritia.onlinedictionary.more.data.api.models.responses.AutocompleteResultResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AutocompleteApiService {

    @GET("dict/search/autocomplete-json/")
    fun getAutocompletion(
        @Query("q") query: String,
        @Query("l") languagePair: String
    ): Single<List<AutocompleteResultResponse>>

}
