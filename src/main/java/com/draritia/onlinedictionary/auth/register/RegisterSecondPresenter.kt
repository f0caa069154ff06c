/*
 * Drives the second registration step: it tracks whether the inputs allow registering, runs the
 * registration request off the main thread and reports results to whichever RegisterSecondView is
 * bound. Its flags hold in-progress and pending-success state, so attach can replay the progress
 * overlay or the success dialog onto a newly bound view. While attached it listens on EventBus for
 * a cancel event, which drops the request and resets the flags.
 */
package com.draritia.onlinedictionary.auth.register

import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.domain.exception.RegisterException
import com.draritia.onlinedictionary.domain.exception.RegistrationDataException
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository
import com.draritia.onlinedictionary.eventbus.CancelRegisterEvent
import com.draritia.onlinedictionary.presenters.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Singleton
internal class RegisterSecondPresenter @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val analytics: Analytics
) : BasePresenter<RegisterSecondView>() {

    private var isRegisterInProgress: Boolean = false
    private var isRegisterButtonEnabled: Boolean = false
    /**
     * Set on success and cleared by confirm or cancel. While true, every attach shows the success
     * dialog again.
     */
    private var isDisplayingSuccessDialog: Boolean = false
    private var registerDisposable: Disposable? = null

    override fun attach() {
        EventBus.getDefault().register(this)
        showProgressIfRegisterIsOngoing()
        showSuccessDialogIfRegisterWasSuccessful()
    }

    override fun detach() {
        EventBus.getDefault().unregister(this)
    }

    private fun showSuccessDialogIfRegisterWasSuccessful() {
        if (isDisplayingSuccessDialog) {
            view?.showRegistrationSuccessDialog()
        }
    }

    fun showProgressIfRegisterIsOngoing() {
        view?.apply {
            if (isRegisterInProgress) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    fun onRegisterClicked(username: String, password: String, email: String) {
        // Ignored until onEmailOrPasswordChanged has seen both fields non-blank. The disposable is
        // kept so cancelRegister can drop the request.
        if (isRegisterButtonEnabled) {
            isRegisterInProgress = true
            view?.showProgress()

            // The request runs on the io scheduler, and results come back on the main thread,
            // where the view is touched.
            registerDisposable = authorizationRepository
                .registerNewUser(username, password, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onRegisterSuccess()
                }, {
                    onRegisterFailed(it)
                })
        }
    }

    private fun onRegisterSuccess() {
        isRegisterInProgress = false
        isDisplayingSuccessDialog = true
        analytics.sendRegisterSuccessEvent(LoginSource.EMAIL)
        view?.hideProgress()
        view?.showRegistrationSuccessDialog()
    }

    private fun onRegisterFailed(throwable: Throwable) {
        isRegisterInProgress = false
        view?.apply {
            hideProgress()
            // A server message from RegistrationDataException is shown as is. Any other failure,
            // or one without a message, gets the generic network dialog.
            if (throwable is RegistrationDataException && throwable.serverMessage != null) {
                showInvalidDataDialog(throwable.serverMessage!!)
            } else {
                showNetworkErrorDialog()
            }
            // Called inside view?.apply, so the failure event is sent only while a view is bound.
            sendOnRegisterFailed(throwable)
        }
    }

    private fun sendOnRegisterFailed(t: Throwable) {
        // RegisterException supplies a code and message; other errors report a null code and the
        // throwable's own message.
        if (t is RegisterException) {
            analytics.sendRegisterFailedEvent(t.code.toString(), t.errorMessage)
        } else {
            analytics.sendRegisterFailedEvent(null, t.message)
        }
    }

    fun onEmailOrPasswordChanged(email: String, password: String) {
        isRegisterButtonEnabled = email.trim().isNotEmpty() && password.trim().isNotEmpty()
        if (isRegisterButtonEnabled) {
            view?.enableRegisterButton()
        } else {
            view?.disableRegisterButton()
        }
    }

    @Subscribe
    fun onCancelRegisterEvent(event: CancelRegisterEvent) {
        cancelRegister()
    }

    private fun cancelRegister() {
        // Disposing stops both callbacks, so neither success nor failure runs for the cancelled
        // request.
        registerDisposable?.dispose()
        view?.hideProgress()
        isRegisterInProgress = false
        isDisplayingSuccessDialog = false
    }

    fun onRegisterSuccessConfirmed() {
        // Cleared before navigating so a later attach does not show the dialog again.
        isDisplayingSuccessDialog = false
        view?.finishAndShowLoginScreen()
    }
}
