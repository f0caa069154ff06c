/*
 * Declares password login and refresh-token login for the trainer, each emitting one
 * NewApiAuthResult through an RxJava Single.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.NewApiAuthResult

import io.reactivex.Single

interface AuthTrainerRepository {

    fun loginWithPassword(login: String,
                          password: String): Single<NewApiAuthResult>

    fun refreshLogin(refreshToken: String): Single<NewApiAuthResult>
}
