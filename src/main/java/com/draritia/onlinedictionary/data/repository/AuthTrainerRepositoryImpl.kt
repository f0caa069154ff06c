/*
 * Signs in with email and password, or refreshes with a refresh token, against the new trainer
 * API. Both calls turn the raw Retrofit Response into a NewApiAuthResult token pair through the
 * shared toAuthResult. toAuthResult throws the domain exceptions inside map, so they reach
 * subscribers as onError rather than as emitted values.
 */
package com.draritia.onlinedictionary.data.repository

import com.draritia.onlinedictionary.data.api.AuthTrainerApiService
import com.draritia.onlinedictionary.data.model.LoginNewApiAuthBodyApiModel
import com.draritia.onlinedictionary.data.model.NewAuthResponseApiModel
import com.draritia.onlinedictionary.data.model.RefreshTokenApiAuthBodyApiModel
import com.draritia.onlinedictionary.domain.exception.AuthorizationErrorException
import com.draritia.onlinedictionary.domain.exception.InvalidLoginOrPasswordException
import com.draritia.onlinedictionary.domain.exception.MissingAuthorizationDataException
import com.draritia.onlinedictionary.domain.model.NewApiAuthResult
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository
import io.reactivex.Single
import retrofit2.Response

/**
 * 401 answers a sign-in with wrong credentials and a refresh with an unknown or expired token.
 */
private const val HTTP_UNAUTHORIZED = 401

/**
 * Sign-in and token refresh of the new trainer API. The token pair is returned to the caller,
 * which stores it.
 */
class AuthTrainerRepositoryImpl(
    private val apiService: AuthTrainerApiService
) : AuthTrainerRepository {

    override fun loginWithPassword(login: String, password: String): Single<NewApiAuthResult> =
        apiService.authorizeFromLogin(LoginNewApiAuthBodyApiModel(login, password))
            .map { it.toAuthResult() }

    override fun refreshLogin(refreshToken: String): Single<NewApiAuthResult> =
        apiService.refreshAccessToken(RefreshTokenApiAuthBodyApiModel(refreshToken))
            .map { it.toAuthResult() }

    private fun Response<NewAuthResponseApiModel>.toAuthResult(): NewApiAuthResult {
        val body = body()
        return when {
            // 401 is checked before isSuccessful because it is also unsuccessful: 401 gives
            // InvalidLoginOrPasswordException, 500 gives AuthorizationErrorException, and a 200
            // lacking a token gives MissingAuthorizationDataException.
            code() == HTTP_UNAUTHORIZED -> throw InvalidLoginOrPasswordException(code(), message())
            !isSuccessful -> throw AuthorizationErrorException(code(), message())
            // Gson can leave the non-null Kotlin properties null when their keys are missing, so
            // both tokens are checked here before they are used.
            body?.accessToken == null || body.refreshToken == null ->
                throw MissingAuthorizationDataException(code(), message())
            else -> NewApiAuthResult(body.accessToken, body.refreshToken)
        }
    }
}
