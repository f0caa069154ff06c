/*
 * Exposes login state and an asynchronous logout that completes or fails.
 */
package com.draritia.onlinedictionary.more.domain.repositories

import io.reactivex.Completable

interface AuthorizationRepository {
    val isUserLoggedIn: Boolean
    fun logoutUser(): Completable
}
