/*
 * One Retrofit call POSTs a caller-built XML body with Authorization and X-Api-Key headers and
 * returns the raw response body, leaving parsing and status checks to the caller.
 */
package com.draritia.onlinedictionary.data.api

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PostLoginApiService {

    @Headers("Content-Type: application/xml")
    @POST("user-directory/1.0/authentications.xml")
    fun authenticate(
        @Header("Authorization") basicAuth: String,
        @Header("X-Api-Key") apiKey: String,
        @Body requestBody: RequestBody
    ): Single<Response<ResponseBody>>

}
