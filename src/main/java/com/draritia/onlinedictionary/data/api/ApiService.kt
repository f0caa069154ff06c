package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.ApiAutoCompletion
import com.draritia.onlinedictionary.data.model.ApiTextTranslation
import com.draritia.onlinedictionary.data.model.ApiTextTranslationBody
import com.draritia.onlinedictionary.data.model.ApiTextTranslationForConversation
import com.draritia.onlinedictionary.data.model.ApiTextTranslationForConversationBody
import com.draritia.onlinedictionary.data.model.ApiUniversalSearchResponse
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiFreeBundleDictionaries
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Dictionary API. Relative paths resolve against the base URL from ApiModule, and responses are
 * read with the dictionary Gson, so only fields marked @Expose are bound.
 */
interface ApiService {

    /**
     * Dictionary lookup and machine translation in one call. dictionary is the dictionary code
     * (both ISO codes joined, e.g. "deen") and sourceLanguage the language of the term.
     */
    @GET("dict/search/universal")
    fun getDictionarySearchResults(
        @Query("q") term: String,
        @Query("l") dictionary: String,
        @Query("in") sourceLanguage: String
    ): Observable<ApiUniversalSearchResponse>

    @POST("text/translate")
    fun getTextTranslation(
        @Body body: ApiTextTranslationBody
    ): Observable<ApiTextTranslation>

    /**
     * The earlier messages of the conversation travel with the text as context.
     */
    @POST("text/translate/conversation")
    fun getTextTranslationForConversation(
        @Body body: ApiTextTranslationForConversationBody
    ): Single<ApiTextTranslationForConversation>

    /**
     * Same endpoint as the autocompletion of the search screen; the hints arrive as one array.
     */
    @GET("dict/search/autocomplete-json/")
    fun getAutoCompletionHints(
        @Query("q") term: String,
        @Query("l") languages: String
    ): Observable<Array<ApiAutoCompletion>>

    /**
     * The body is a JSON string holding the URL of the recorded pronunciation.
     */
    @GET("dict/tts/url")
    fun getTextToSpeechUrl(
        @Query("id") translationId: String,
        @Query("lang") language: String
    ): Single<String>

    @GET("translate-app-subscriptions/v1/info")
    fun getFreeBundleDictionaries(
        @Header("Authorization") bearerToken: String
    ): Single<ApiFreeBundleDictionaries>

    /**
     * Streaming leaves the zip unbuffered, so the caller must read and close the body.
     */
    @Streaming
    @GET("translate-app-subscriptions/v1/download/{id}/{locale}")
    fun downloadFreeBundleDictionary(
        @Header("Authorization") bearerToken: String,
        @Path("id") productId: String,
        @Path("locale") platform: String
    ): Single<Response<ResponseBody>>
}
