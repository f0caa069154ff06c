/*
 * Declares Retrofit calls that list languages, post vocabulary, sync and fetch lessons; none of
 * these calls takes a token parameter.
 */
package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.ApiTrainerDictionaryLessonsResponseModel
import com.draritia.onlinedictionary.data.model.ApiTrainerExportData
import com.draritia.onlinedictionary.data.model.ApiTrainerLanguageModel
import com.draritia.onlinedictionary.data.model.SyncRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NewTrainerApiService {

    @GET("languages")
    @Headers("Accept: application/json")
    fun getLanguages(): Single<List<ApiTrainerLanguageModel>>

    /**
     * Completable completes on a 2xx reply and signals an error otherwise, discarding any response
     * body.
     */
    @Headers("Accept: application/json")
    @POST("dictionary/entries")
    fun exportVocabularyToTrainer(
        @Body apiTrainerExportData: ApiTrainerExportData
    ): Completable

    @Headers("Accept: application/json")
    @POST("sync")
    fun syncWithTrainer(
        @Body request: SyncRequest
    ): Completable

    /**
     * Both values are appended to the URL as query parameters, source_lang and dict; the Response
     * wrapper leaves status checks to the caller.
     */
    @GET("dictionary/lessons")
    @Headers("Accept: application/json")
    fun getLessonsFromTrainer(
        @Query("source_lang") sourceLang: String, @Query("dict") dict: String
    ): Single<Response<ApiTrainerDictionaryLessonsResponseModel>>

}
