/*
 * Declares Retrofit calls that POST JSON bodies to sign in and to refresh an access token; both
 * decode the same response model.
 */
package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.LoginNewApiAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.NewAuthResponseApiModel
import com.draritia.onlinedictionary.data.model.RefreshTokenApiAuthBodyApiModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthTrainerApiService {

    /**
     * Because the result is wrapped in Response, a non-2xx status still succeeds, so callers must
     * check the status code and body themselves.
     */
    @Headers("Accept: application/json")
    @POST("sign-in")
    fun authorizeFromLogin(
        @Body body: LoginNewApiAuthBodyApiModel
    ): Single<Response<NewAuthResponseApiModel>>

    @Headers("Accept: application/json")
    @POST("refresh-token")
    fun refreshAccessToken(
        @Body body: RefreshTokenApiAuthBodyApiModel
    ): Single<Response<NewAuthResponseApiModel>>

}
