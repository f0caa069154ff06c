/*
 * Retrofit endpoints for free offline dictionaries: one lists the free bundle, the other streams a
 * product's file for a locale.
 */
package com.draritia.onlinedictionary.more.data.api.services

import com.draritia.onlinedictionary.more.data.api.models.responses.FreeDictionaryResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface TrainerFreeProductsApiService {

    @GET("translate-app-subscriptions/v1/download/{id}/{locale}")
    @Streaming
    fun downloadFreeOfflineDictionary(
        @Path("id") productId: String,
        @Path("locale") locale: String
    ): Single<Response<ResponseBody>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not below the base
     * URL's path.
     */
    @GET("/translate-app-subscriptions/v1/info")
    fun getFreeBundleDictionaries(): Single<FreeDictionaryResponse>
}
