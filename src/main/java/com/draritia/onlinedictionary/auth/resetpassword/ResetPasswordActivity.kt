/*
 * Hosts the reset-password screen: it takes an email address, forwards each edit and each submit
 * to the injected presenter, and shows the progress, dialogs, toasts and button tint the presenter
 * asks for. Submits come from the submit button or the keyboard's done action, and both go through
 * resetPassword, which hides the keyboard and logs the submit first. The presenter is bound in
 * onCreate, attached and detached with the window, and unbound in onDestroy.
 */
package com.draritia.onlinedictionary.auth.resetpassword

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.RxTextView
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.databinding.ActivityResetPasswordBinding
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.legacy.utils.Utils
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity(), ResetPasswordView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Injection has to run before bindView and the listener setup, since presenter and
        // analytics are lateinit and would throw if read earlier.
        applicationComponent.inject(this)
        presenter.bindView(this)

        setupButtonsListeners()
        // RxTextView.textChanges emits the current text on subscribe, so the empty field at start
        // reaches onEmailChanged and the button begins with the inactive tint.
        setupSubmitButtonStateChanging()
        showKeyboardForEmailInput()
        setupKeyboardActionsForEmailInput()
    }

    override fun onStart() {
        super.onStart()
        analytics.sendPageImpression(TrackerTag.RESET_PASSWORD)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onDetachedFromWindow() {
        // Detaching the presenter disposes any pending reset request, so no result callback
        // reaches this view after the window is gone.
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun getContext(): Context = this

    override fun showProgress() {
        binding.progressBarContainer.show()
    }

    override fun hideProgress() {
        binding.progressBarContainer.hide()
    }

    override fun showToast(message: String) {
        ponsToastNotificationManager.showLongToast(this, message)
    }

    override fun showToast(resId: Int) {
        ponsToastNotificationManager.showLongToast(this, resId)
    }

    override fun sendAnalyticsResetError(code: Int?, message: String?) {
        // A null code stays null; a code such as 400 is sent as the string "400".
        analytics.sendPasswordForgottenFailed(code?.toString(), message)
    }

    override fun showResetSuccessDialog() {
        with(AlertDialog.Builder(this)) {
            setMessage(R.string.forgot_password_success)
            // Back presses and outside taps can't dismiss this dialog; only OK closes it, and that
            // also finishes the screen.
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ -> finish() }
            show()
        }
    }

    override fun showResetErrorDialog() {
        AlertDialog.Builder(this).apply {
            setMessage(R.string.forgot_password_failure)
            setCancelable(false)
            // A null listener makes OK only dismiss the dialog, leaving the screen open so the
            // user can try again.
            setPositiveButton(R.string.ok, null)
            show()
        }
    }

    override fun showNetworkErrorDialog() {
        Utils.createNetworkErrorDialog(this).show()
    }

    /**
     * The button is only retinted, never disabled, so clicks still arrive; the presenter ignores
     * them while the email is blank.
     */
    override fun enableSubmitButton() {
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(getColor(R.color.authorization_button_active))
    }

    override fun disableSubmitButton() {
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(
            getColor(R.color.authorization_button_inactive)
        )
    }

    private fun setupSubmitButtonStateChanging() {
        RxTextView.textChanges(binding.emailEditText).subscribe { presenter.onEmailChanged(it.toString()) }
    }

    private fun setupButtonsListeners() {
        binding.apply {
            toolbarCloseTextView.setOnClickListener { finish() }
            submitButton.setOnClickListener { resetPassword() }
        }
    }

    private fun setupKeyboardActionsForEmailInput() {
        // Only the done action submits; other IME actions are filtered out.
        RxTextView.editorActions(binding.emailEditText)
            .filter { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
            .subscribe { resetPassword() }
    }

    private fun resetPassword() {
        com.draritia.onlinedictionary.utils.Utils.hideKeyboard(this, binding.emailEditText)
        analytics.sendPasswordForgottenSubmitted()
        presenter.onResetPasswordClicked(binding.emailEditText.text.toString())
    }

    private fun showKeyboardForEmailInput() {
        binding.emailEditText.requestFocus()
    }
}
