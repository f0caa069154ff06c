/*
 * Reports login state from AppPreferencesManager and wraps invalidation of the session token in a
 * Completable.
 */
package com.draritia.onlinedictionary.more.data.repositories

import com.draritia.onlinedictionary.more.common.applySchedulers
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import io.reactivex.Completable

class AuthorizationRepositoryImpl(
    private val appPreferences: AppPreferencesManager
) : AuthorizationRepository {

    override val isUserLoggedIn: Boolean
        get() {
        return appPreferences.isLoggedToTrainer
    }

    /**
     * Invalidation is deferred: nothing changes until the returned Completable is subscribed, and
     * each subscription runs the action again.
     */
    override fun logoutUser(): Completable {
        return Completable.fromAction {
            appPreferences.invalidateTrainerSessionToken()
        }.applySchedulers()
    }
}
