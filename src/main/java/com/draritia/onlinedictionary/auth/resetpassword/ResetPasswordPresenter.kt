/*
 * Decides whether the reset form may be submitted, runs the password-reset request and turns its
 * outcome into view calls. onEmailChanged records whether the trimmed email is non-empty, and
 * onResetPasswordClicked checks that flag before calling the repository. The disposable it keeps
 * is cancelled on detach.
 */
package com.draritia.onlinedictionary.auth.resetpassword

import com.draritia.onlinedictionary.domain.exception.ResetPasswordException
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository
import com.draritia.onlinedictionary.presenters.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(private val authorizationRepository: AuthorizationRepository) :
    BasePresenter<ResetPasswordView>() {

    private var resetPasswordDisposable: Disposable? = null
    private var isSubmitEnabled = false

    override fun attach() {}

    override fun detach() = cancelResetPassword()

    fun onEmailChanged(email: String) {
        // Whitespace-only input such as "   " trims to empty and keeps submit off.
        isSubmitEnabled = email.trim().isNotEmpty()

        if (isSubmitEnabled) {
            view?.enableSubmitButton()
        } else {
            view?.disableSubmitButton()
        }
    }

    fun onResetPasswordClicked(email: String) {
        if (isSubmitEnabled) {
            view?.showProgress()

            resetPasswordDisposable = authorizationRepository.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onResetPasswordSuccess() },
                    { onResetPasswordError(it) }
                )
        }
    }

    private fun onResetPasswordSuccess() {
        view?.apply {
            hideProgress()
            showResetSuccessDialog()
        }
    }

    private fun onResetPasswordError(throwable: Throwable) {
        view?.apply {
            hideProgress()

            // A ResetPasswordException carries a server code and message and gets the failure
            // dialog; any other error is logged with a null code and shown as a network error.
            if (throwable is ResetPasswordException) {
                sendAnalyticsResetError(throwable.code, throwable.errorMessage)
                showResetErrorDialog()
            } else {
                sendAnalyticsResetError(null, throwable.message)
                showNetworkErrorDialog()
            }
        }
    }

    private fun cancelResetPassword() {
        resetPasswordDisposable?.dispose()
    }
}
