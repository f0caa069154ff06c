/*
 * Runs the login screen's sign-in. The trainer login button is enabled only while both fields hold
 * non-blank text. A login goes either to the new trainer API alone, or first to the legacy API and
 * then to the new one. Repository streams run on the io scheduler and deliver results on the main
 * thread, where tokens are stored, analytics is told and the view is closed or shows an error
 * dialog. After a new-API success, a separate request stores the user's roles. The in-progress
 * flag and the two disposables are state shared by attach, cancelLogin and every callback.
 */
package com.draritia.onlinedictionary.auth.login

import com.elbeza.idmadsdk.sdk.IdmSdk
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.domain.exception.AuthorizationException
import com.draritia.onlinedictionary.domain.exception.InvalidLoginOrPasswordException
import com.draritia.onlinedictionary.domain.model.AuthResult
import com.draritia.onlinedictionary.domain.model.NewApiAuthResult
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy
import com.draritia.onlinedictionary.legacy.trainer.TrainerToken
import com.draritia.onlinedictionary.presenters.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton this instance outlives any one view, so a view attached later still sees whether
 * a login is running.
 */
@Singleton
class LoginPresenter @Inject constructor(
    private val subscriptionManager: PremiumContentManager,
    private val authorizationRepository: AuthorizationRepository,
    private val authTrainerRepository: AuthTrainerRepository,
    private val analytics: Analytics,
    private val appPreferencesLegacy: AppPreferencesLegacy,
    private val appPreferences: AppPreferences,
) : BasePresenter<LoginView>() {

    /**
     * This is set only by onUsernameOrPasswordChanged, and loginInTrainer does nothing while it is
     * false, so the view must report field changes before a login can start.
     */
    private var isTrainerLoginEnabled = false
    /**
     * The legacy-then-new chain reassigns this when its second step starts, so cancelLogin
     * disposes whichever step is current.
     */
    private var loginDisposable: Disposable? = null
    private var postLoginDisposable: Disposable? = null

    /**
     * This is true from loginInTrainer until a new-API result, a handled failure or cancelLogin.
     * It is combined with the view's own isLoginInProgress to decide whether progress is shown.
     */
    private var isTrainerLoginInProgress: Boolean = false

    override fun attach() {
        showProgressIfLoginIsOngoing()
    }

    override fun detach() {}

    fun showProgressIfLoginIsOngoing() {
        view?.run {
            if (isLoginInProgress() || isTrainerLoginInProgress) showProgress()
            else hideProgress()
        }
    }

    fun onUsernameOrPasswordChanged(username: String, password: String) {
        // Trimming makes whitespace-only input count as empty: for example, username "  " with
        // password "pw" keeps the button disabled.
        isTrainerLoginEnabled = username.trim().isNotEmpty() && password.trim().isNotEmpty()
        if (isTrainerLoginEnabled) {
            view?.enableTrainerLoginButton()
        } else {
            view?.disableTrainerLoginButton()
        }
    }

    fun loginInTrainer(username: String, password: String, loginOnlyToNewApi: Boolean) {
        if (isTrainerLoginEnabled) {
            view?.showProgress()
            isTrainerLoginInProgress = true

            if (loginOnlyToNewApi) loginToNewApi(username, password, true)
            else loginToNewAndLegacyApi(username, password)
        }
    }

    private fun loginToNewAndLegacyApi(email: String, password: String) {
        loginDisposable = authorizationRepository
            .loginWithPasswordToLegacyApi(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: AuthResult ->
                    IdmSdk.get().setPPID(result.username)
                    // Analytics identity and legacy tokens are saved before the new-API step runs,
                    // so they remain even if that step fails.
                    setAnalyticsUserType(result.username)
                    saveAuthDataInPreferences(result)

                    // Authorize user in new Trainer API as a post-step.
                    loginToNewApi(email, password, false)
                },
                this::handleLoginFail
            )
    }

    private fun loginToNewApi(email: String, password: String, loginOnlyToNewApi: Boolean) {
        loginDisposable = authTrainerRepository
            .loginWithPassword(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: NewApiAuthResult ->
                    isTrainerLoginInProgress = false
                    saveNewApiAuthDataInPreferences(result)
                    onLoginSuccess(source = LoginSource.EMAIL)
                    // Roles are fetched after onLoginSuccess has already closed the view, so this
                    // request does not affect the screen.
                    getPostLoginSessionData(email, password)
                },
                {
                    // In the combined flow the legacy login has already succeeded, so a new-API
                    // failure still completes the login. Only a new-API-only login reports it as a
                    // failure.
                    if (loginOnlyToNewApi) {
                        handleLoginFail(it)
                    } else {
                        isTrainerLoginInProgress = false
                        onLoginSuccess(source = LoginSource.EMAIL)
                    }
                }
            )
    }

    private fun getPostLoginSessionData(email: String, password: String) {
        postLoginDisposable = authorizationRepository
            .postLogin(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    appPreferences.setUserRoles(it.roles)
                },
                {
                    // A roles failure is only printed and does not undo the login.
                    it.printStackTrace()
                }
            )
    }

    /**
     * An AuthorizationException supplies its own code and message. Any other error passes a null
     * code, which onLoginFailed sends to analytics as the string "null".
     */
    internal fun handleLoginFail(error: Throwable) {
        isTrainerLoginInProgress = false

        if (error is AuthorizationException) {
            onLoginFailed(error, error.code, error.errorMessage)
        } else {
            onLoginFailed(error, null, error.message)
        }
    }

    fun onLoginStarted() {
        view?.showProgress()
        subscriptionManager.updateAdsFreeSubscriptionInfo()
    }

    fun onLoginSuccess(authResult: AuthResult? = null, source: LoginSource) {
        view?.hideProgress()
        // The trainer flows pass no AuthResult here because they store their tokens themselves.
        authResult?.let { saveAuthDataInPreferences(it) }
        analytics.sendLoginSuccessEvent(source)
        view?.closeWithSuccess()
    }

    private fun setAnalyticsUserType(username: String) {
        AmplitudeUserInfo.apply {
            userId = username
            // The account is marked as a regular user, and the ad view count is reset both in the
            // analytics user info and in preferences.
            accountType = "user"
            appPreferences.setUserAnalyticsAccountType("user")
            totalAdViewCount = "0"
            appPreferences.resetAdViewCount()
            update()
        }
    }

    private fun saveNewApiAuthDataInPreferences(authResult: NewApiAuthResult) {
        appPreferences.apply {
            setNewTrainerAccessToken(authResult.accessToken)
            setNewTrainerRefreshToken(authResult.refreshToken)
        }
    }

    fun saveAuthDataInPreferences(authResult: AuthResult) {
        val authToken = TrainerToken(
            authResult.token,
            authResult.tokenExpirationDate
        )
        appPreferencesLegacy.setTrainerAuthToken(authToken)
        appPreferencesLegacy.setTrainerUsername(authResult.username)

        // Each successful legacy login restarts the session-expiration dialog counter at zero.
        appPreferences.setSessionExpirationDialogCounter(0)
    }

    fun onLoginFailed(throwable: Throwable?, code: Int?, errorMessage: String?) {
        var errorMessage = errorMessage
        // A null or empty message falls back to the throwable's own message.
        if (errorMessage.isNullOrEmpty()) errorMessage = throwable?.message
        analytics.sendSingInFailed(code.toString(), errorMessage)
        view?.hideProgress()
        // Only InvalidLoginOrPasswordException shows the wrong-password dialog. Every other error,
        // including other AuthorizationExceptions, shows the network-error dialog.
        if (throwable is InvalidLoginOrPasswordException) {
            view?.showWrongPasswordDialog()
        } else {
            view?.showNetworkErrorDialog()
        }
    }

    /**
     * After disposal no later callback runs, but data saved by an earlier completed step stays in
     * preferences.
     */
    fun cancelLogin() {
        loginDisposable?.dispose()
        postLoginDisposable?.dispose()
        view?.hideProgress()
        isTrainerLoginInProgress = false
    }
}
