/*
 * Holds the logic behind the first registration screen. It remembers whether the last username was
 * non-blank and lets Next through only then. It mirrors the helper's login state in the progress
 * overlay. On a third-party success it stores the token and username in preferences and reports
 * both a register and a login success. Every view call goes through the nullable view, so calls
 * made while no view is bound are dropped.
 */
package com.draritia.onlinedictionary.auth.register

import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.domain.model.AuthResult
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy
import com.draritia.onlinedictionary.legacy.trainer.TrainerToken
import com.draritia.onlinedictionary.presenters.BasePresenter
import javax.inject.Inject

class RegisterFirstPresenter @Inject constructor(
    private val analytics: Analytics,
    private val appPreferences: AppPreferencesLegacy
) : BasePresenter<RegisterFirstView>() {

    /**
     * Starts false, so Next is ignored until the first onUsernameChanged, which the fragment's
     * textChanges subscription delivers right away.
     */
    private var isNextButtonEnabled: Boolean = false

    override fun attach() {
        showProgressIfLoginIsOngoing()
    }

    fun showProgressIfLoginIsOngoing() {
        view?.run {
            if (isLoginInProgress()) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    fun onThirdPartyLoginStarted() {
        view?.showProgress()
    }

    fun onThirdPartyLoginSuccess(authResult: AuthResult, loginSource: LoginSource) {
        // Credentials are stored before analytics are sent and the activity is closed, so whatever
        // handles SuccessfulLoginEvent can already read them.
        saveAuthDataInPreferences(authResult)

        analytics.sendRegisterSuccessEvent(loginSource)
        analytics.sendLoginSuccessEvent(loginSource)

        view?.run {
            hideProgress()
            closeWithSuccess()
        }
    }

    private fun saveAuthDataInPreferences(authResult: AuthResult) {
        val token = TrainerToken(
            authResult.token,
            authResult.tokenExpirationDate
        )
        appPreferences.setTrainerAuthToken(token)
        appPreferences.setTrainerUsername(authResult.username)
    }

    fun onThirdPartyLoginFailed(responseCode: Int?, message: String?) {
        // A null response code is sent as the text "null", because toString on a nullable Int
        // returns that.
        analytics.sendSingInFailed(responseCode.toString(), message)
        view?.run {
            hideProgress()
            showNetworkErrorDialog()
        }
    }

    fun onUsernameChanged(username: String) {
        // Blank input does not count: "   " trims to empty and disables Next, while " ab " enables
        // it.
        isNextButtonEnabled = username.trim().isNotEmpty()
        if (isNextButtonEnabled) {
            view?.enableNextButton()
        } else {
            view?.disableNextButton()
        }
    }

    fun onNextClicked() {
        if (isNextButtonEnabled) {
            view?.showNextScreen()
        }
    }

    /**
     * Does nothing; the view reference is only dropped by unbindView in the fragment's onDestroy.
     */
    override fun detach() {
    }
}
