/*
 * Declares account operations: Facebook, Google and legacy password logins return AuthResult,
 * postLogin returns SessionData, and logout, password reset and registration are Completables that
 * only signal success or error.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.AuthResult
import com.draritia.onlinedictionary.domain.model.SessionData

import io.reactivex.Completable
import io.reactivex.Single

interface AuthorizationRepository {

    fun loginWithFacebook(facebookToken: String): Single<AuthResult>

    fun loginWithGoogle(googleToken: String): Single<AuthResult>

    fun loginWithPasswordToLegacyApi(login: String, password: String): Single<AuthResult>

    fun postLogin(login: String, password: String): Single<SessionData>

    fun logout(token: String): Completable

    fun resetPassword(email: String): Completable

    fun registerNewUser(username: String, password: String, email: String): Completable
}
