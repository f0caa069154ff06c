/*
 * Lets each response pass through unchanged, but when its code is 401 it schedules work on the
 * main thread. That work invalidates the trainer session token and posts a session-expired event,
 * but only when the preferences still report a valid token.
 */
package com.draritia.onlinedictionary.network

import android.os.Handler
import android.os.Looper

import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.eventbus.EventBusManager

import okhttp3.Interceptor
import okhttp3.Response

class TokenExpirationInterceptor(
    private val eventBusManager: EventBusManager,
    private val appPreferences: AppPreferences
) : Interceptor {
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code() == HTTP_UNAUTHORIZED_CODE) {
            handleUnauthorizedRequest()
        }

        return response
    }

    private fun handleUnauthorizedRequest() {
        // All posted checks run one after another on the main looper, so several 401s cannot
        // interleave their check-and-invalidate steps.
        mainThreadHandler.post {
            if (appPreferences.hasValidTrainerSessionToken()) {
                appPreferences.invalidateTrainerSessionToken()
                eventBusManager.postSessionExpired()
            }
        }
    }

    companion object {
        private const val HTTP_UNAUTHORIZED_CODE = 401
    }
}
