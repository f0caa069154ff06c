package com.draritia.onlinedictionary.more.data.api.utils

import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the trainer session token to every request as the X-AuthToken header. The token is read
 * from the preferences on each call, so a new login applies to the next request.
 */
class HeadersInterceptor(
    private val appPreferencesManager: AppPreferencesManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header(AUTH_TOKEN_HEADER, appPreferencesManager.trainerToken)
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val AUTH_TOKEN_HEADER = "X-AuthToken"
    }
}
