/*
 * Adds the stored access token to every outgoing request under the authorization header, sent as
 * is with no scheme prefix.
 */
package com.draritia.onlinedictionary.network

import com.draritia.onlinedictionary.domain.preferences.AppPreferences

import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(
    private val appPreferences: AppPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // If no token is stored, the !! throws and the request is never sent.
        val accessToken = appPreferences.newTrainerAccessToken!!
        val request = chain.request().newBuilder()
            .addHeader(AUTH_HEADER_KEY, accessToken)
            .build()
        return chain.proceed(request)
    }
}

const val AUTH_HEADER_KEY = "authorization"
