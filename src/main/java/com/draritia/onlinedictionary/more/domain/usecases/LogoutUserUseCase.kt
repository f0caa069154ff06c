/*
 * Logs the user out through the repository and, once that succeeds, clears the stored trainer
 * session token and user roles and records the logout in analytics.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

import io.reactivex.Completable

class LogoutUserUseCase(private val authorizationRepository: AuthorizationRepository,
                        private val appPreferences: AppPreferencesManager): BaseUseCase<Completable>() {
    override fun buildUseCase(): Completable =
        authorizationRepository.logoutUser().doOnComplete {
            // Runs only on successful completion, so if the repository logout errors, the local
            // token and roles are left unchanged.
            appPreferences.invalidateTrainerSessionToken()
            appPreferences.setUserRoles(emptyList())
            AmplitudeUserInfo.userLogOut()
        }
}
