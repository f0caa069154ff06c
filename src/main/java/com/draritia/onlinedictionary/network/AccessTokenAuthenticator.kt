/*
 * Refreshes the trainer tokens when OkHttp reports a response that needs authentication, then
 * retries the original request. It reads the stored refresh token, calls the repository
 * synchronously on OkHttp's thread, saves the new token pair and returns a copy of the failed
 * request carrying the new access token. If the refresh fails, it clears the stored tokens and
 * throws instead of returning a request.
 */
package com.draritia.onlinedictionary.network

import com.draritia.onlinedictionary.domain.exception.TrainerAuthorizationException
import com.draritia.onlinedictionary.domain.model.NewApiAuthResult
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    private val appPreferences: AppPreferences,
    private val authTrainerRepository: AuthTrainerRepository
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshToken = appPreferences.newTrainerRefreshToken
        // A missing refresh token makes the !! throw inside runCatching, so it takes the same
        // failure path as a rejected refresh.
        val result = kotlin.runCatching {
            authTrainerRepository.refreshLogin(refreshToken!!).blockingGet()
        }

        return if (result.isFailure) {
            // Refresh failed: drop the stored tokens so the user has to log in again
            appPreferences.removeNewTrainerTokens()
            throw TrainerAuthorizationException()
        } else {
            val authResult = result.getOrThrow()
            // Storing the tokens first means requests that read the preferences afterwards get the
            // new access token.
            updateAuthResultInPreferences(authResult)
            makeRequest(response.request(), authResult.accessToken)
        }
    }

    /**
     * header() replaces any existing authorization value rather than adding a second one.
     */
    private fun makeRequest(request: Request, accessToken: String) =
        request
            .newBuilder()
            .header(AUTH_HEADER_KEY, accessToken)
            .build()

    private fun updateAuthResultInPreferences(authResult: NewApiAuthResult) {
        appPreferences.newTrainerAccessToken = authResult.accessToken
        appPreferences.newTrainerRefreshToken = authResult.refreshToken
    }
}
