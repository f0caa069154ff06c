/*
 * One Retrofit GET fetches a session by id, which is URL-encoded into the path.
 */
package com.draritia.onlinedictionary.data.api

import com.draritia.onlinedictionary.data.model.SessionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface WebsiteAuthApiService {

    @GET("ud-sid/{id}")
    fun getSession(@Path("id") udSId: String): Single<SessionResponse>

}
