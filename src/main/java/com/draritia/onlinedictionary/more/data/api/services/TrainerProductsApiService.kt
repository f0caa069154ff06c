/*
 * Retrofit endpoints for purchased offline dictionaries. They send a store purchase receipt, list
 * purchased subscriptions and stream a subscription's dictionary file. The Completable receipt
 * call only reports success or failure.
 */
package com.draritia.onlinedictionary.more.data.api.services

import com.draritia.onlinedictionary.more.data.api.models.requests.PurchaseReceiptRequest
import com.draritia.onlinedictionary.more.data.api.models.responses.PurchasedProductsResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface TrainerProductsApiService {

    /**
     * The receipt goes as a JSON body. Completable ignores any response body and signals only
     * completion or the HTTP error.
     */
    @POST("offline_dictionaries/store_android_receipt")
    fun sendOfflineDictionaryPurchaseReceipt(
        @Body receipt: PurchaseReceiptRequest
    ): Completable

    @GET("offline_dictionaries/subscriptions")
    fun getPurchasedSubscriptions(): Single<PurchasedProductsResponse>

    /**
     * Streamed unbuffered, so the caller owns the ResponseBody and must close it. The subscription
     * id fills the path, while localisation and legacy_id go in the query string.
     */
    @GET("offline_dictionaries/{product_id}/download")
    @Streaming
    fun downloadOfflineDictionary(
            @Path("product_id") subscriptionId: String,
            @Query("localisation") localisation: String,
            @Query("legacy_id") legacyId: String
    ): Single<Response<ResponseBody>>
}
