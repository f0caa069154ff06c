/*
 * Declares the Retrofit calls for account actions (login, Facebook and Google sign-in, logout,
 * registration, password reset), for favourites sync and for offline dictionary purchase and
 * download. The three sign-in calls share one auth endpoint and differ only by body type. The
 * favourites and offline dictionary calls pass a token in the X-AuthToken header, except the
 * dictionary details lookup. Calls that return a Response leave status checks to the caller, while
 * those returning a bare model fail on a non-2xx reply.
 */
package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.ApiSynchronizeFavoritesBody
import com.draritia.onlinedictionary.data.model.ApiSynchronizeFavoritesResponse
import com.draritia.onlinedictionary.data.model.AuthResponseApiModel
import com.draritia.onlinedictionary.data.model.FacebookAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.GoogleAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.LoginAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.LogoutBodyApiModel
import com.draritia.onlinedictionary.data.model.RegisterUserBodyApiModel
import com.draritia.onlinedictionary.data.model.RegisterUserResponseApiModel
import com.draritia.onlinedictionary.data.model.ResetPasswordBodyApiModel
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiOfflineDictionaryDetails
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiPurchaseReceipt
import com.draritia.onlinedictionary.data.model.offlinedictionaries.ApiPurchasedDictionaries
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Path prefixes shared by the favourites routes and the offline dictionary routes below.
 */
private const val FAVORITES = "favs"
private const val OFFLINE_DICTIONARIES = "offline_dictionaries"

interface TrainerApiService {

    @Headers("Accept: application/json")
    @POST("auth")
    fun authorizeFromLogin(@Body body: LoginAuthBodyApiModel):
            Single<Response<AuthResponseApiModel>>

    /**
     * Unlike the login variant, this returns the bare model, so a non-2xx reply arrives as an
     * error instead of as a Response.
     */
    @Headers("Accept: application/json")
    @POST("auth")
    fun authorizeFromFacebook(@Body body: FacebookAuthBodyApiModel): Single<AuthResponseApiModel>

    @Headers("Accept: application/json")
    @POST("auth")
    fun authorizeFromGoogle(@Body body: GoogleAuthBodyApiModel): Single<AuthResponseApiModel>

    @HTTP(method = "DELETE", path = "auth", hasBody = true)
    @Headers("Accept: application/json")
    fun logout(@Body body: LogoutBodyApiModel): Single<Response<Unit>>

    @Headers("Accept: application/json")
    @POST("users")
    fun registerNewUser(@Body body: RegisterUserBodyApiModel):
            Single<Response<RegisterUserResponseApiModel>>

    @Headers("Accept: application/json")
    @POST("password/reset")
    fun resetPassword(@Body body: ResetPasswordBodyApiModel): Single<Response<Unit>>

    /**
     * Uses the same endpoint as synchronizeFavorites, but sends only the token header and no body.
     */
    @POST("$FAVORITES/sync")
    fun getFavorites(@Header("X-AuthToken") authToken: String): Single<ApiSynchronizeFavoritesResponse>

    @POST("$FAVORITES/sync")
    fun synchronizeFavorites(
        @Header("X-AuthToken") authToken: String,
        @Body body: ApiSynchronizeFavoritesBody
    ): Single<ApiSynchronizeFavoritesResponse>

    @GET("$OFFLINE_DICTIONARIES/subscriptions")
    fun getPurchasedOfflineDictionaries(
        @Header("X-AuthToken") authToken: String
    ): Single<ApiPurchasedDictionaries>

    @POST("$OFFLINE_DICTIONARIES/store_android_receipt")
    fun sendOfflineDictionaryPurchaseReceipt(
        @Header("X-AuthToken") authToken: String,
        @Body receipt: ApiPurchaseReceipt
    ): Single<ApiPurchasedDictionaries>

    @Streaming
    @GET("$OFFLINE_DICTIONARIES/{product_id}/download")
    fun downloadOfflineDictionary(
        @Header("X-AuthToken") authToken: String,
        @Path("product_id") productId: String,
        @Query("localisation") localisation: String
    ): Single<Response<ResponseBody>>

    /**
     * Sent without a token header, unlike the other offline dictionary calls.
     */
    @GET("$OFFLINE_DICTIONARIES/{store_product_id}")
    fun getOfflineDictionaryProperties(
        @Path("store_product_id") productId: String,
        @Query("localisation") localisation: String,
    ): Single<ApiOfflineDictionaryDetails>

}
