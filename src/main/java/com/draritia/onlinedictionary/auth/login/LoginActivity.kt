/*
 * Shows a login screen that offers either username/password login alone, when the launching intent
 * carries a translation to export, or that plus Facebook and Google login. The activity is a
 * passive view: text changes, button clicks, keyboard actions and third-party callbacks go to
 * LoginPresenter, which calls back through the LoginView methods to show progress, dialogs or
 * toasts, tint the login button, or close. The presenter is bound right after injection in
 * onCreate, attached and detached with the window, and unbound in onDestroy. On success it posts a
 * sticky SuccessfulLoginEvent and returns RESULT_OK with the export model and product id copied
 * from the incoming intent.
 */
package com.draritia.onlinedictionary.auth.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.RxTextView
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper
import com.draritia.onlinedictionary.auth.resetpassword.ResetPasswordActivity
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource
import com.draritia.onlinedictionary.core.utils.openTrainerGooglePlay
import com.draritia.onlinedictionary.core.utils.withClickableSpan
import com.draritia.onlinedictionary.databinding.ActivityLoginBinding
import com.draritia.onlinedictionary.eventbus.SuccessfulLoginEvent
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.legacy.utils.Utils
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity(), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var thirdPartyLoginHelper: ThirdPartyLoginHelper

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        hideKeyboardWhenShowingScreen()

        // Injection must come before bindView and every setup call below, since they all read
        // lateinit fields that would throw if still unset.
        applicationComponent.inject(this)
        presenter.bindView(this)

        // The register button gets its listener here even when setUpView later hides it in the
        // export case.
        setupButtonsListeners()
        setUpView()
        setupPasswordShowHide()
        setupTrainerLoginButtonStateChanging()
        setupKeyboardActionsForInputs()
        sendSignInAnalytics()
    }

    private fun hideKeyboardWhenShowingScreen() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * Example: an intent holding the "trans_to_export" extra leaves only the username/password
     * form plus the banner; any other launch hides the banner and wires up Facebook and Google.
     */
    private fun setUpView() {
        if (hasTranslationToExport()) {
            setBasicLoginOptions()
        } else {
            setupThirdPartyLoginOptions()
        }
    }

    private fun setupThirdPartyLoginOptions() {
        binding.trainerInfoTextView.visibility = View.GONE

        // Each provider's success is passed on with its own LoginSource, while both share one
        // error path.
        thirdPartyLoginHelper.facebookLoginSuccessListener = {
            presenter.onLoginSuccess(it, LoginSource.FACEBOOK)
        }

        thirdPartyLoginHelper.googleLoginSuccessListener = {
            presenter.onLoginSuccess(it, LoginSource.GOOGLE)
        }

        thirdPartyLoginHelper.loginErrorListener = { throwable, errorCode, errorMessage ->
            presenter.onLoginFailed(
                throwable,
                errorCode,
                errorMessage
            )
        }

        // The presenter is told that a login started before the helper takes over the flow.
        binding.facebookLoginButton.setOnClickListener {
            presenter.onLoginStarted()
            thirdPartyLoginHelper.startLoginWithFacebook(this)
        }
        binding.googleLoginButton.setOnClickListener {
            presenter.onLoginStarted()
            thirdPartyLoginHelper.startLoginWithGoogle(this)
        }
    }

    /**
     * Only hiding happens here; forgot-password, the username/password login button and the close
     * button stay usable.
     */
    private fun setBasicLoginOptions() {
        setTrainerInfoBanner()

        binding.facebookLoginButton.visibility = View.GONE
        binding.googleLoginButton.visibility = View.GONE
        binding.authorizationInfoTextView.visibility = View.GONE
        binding.alternativeLoginOptionsInfoText.visibility = View.GONE
        binding.trainerRegisterButton.visibility = View.GONE
    }

    private fun setTrainerInfoBanner() {
        binding.trainerInfoTextView.visibility = View.VISIBLE

        // The banner text comes from the layout, and only the link string's part of it is made
        // clickable, calling openTrainerGooglePlay.
        val string = binding.trainerInfoTextView.text

        val spannableString = SpannableString.valueOf(string) as Spannable
        val link = getString(R.string.sign_in_trainer_auth_info_link)

        spannableString.withClickableSpan(link) {
            openTrainerGooglePlay()
        }

        // Clickable spans in a TextView only react to taps when a LinkMovementMethod is set.
        binding.trainerInfoTextView.movementMethod = LinkMovementMethod()
        binding.trainerInfoTextView.text = spannableString
    }

    /**
     * Paired with onDetachedFromWindow, where detach runs before super.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onResume() {
        super.onResume()

        // Lets the progress overlay come back when the screen resumes while a login is still
        // running, for example after a Facebook or Google flow returns.
        presenter.showProgressIfLoginIsOngoing()
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        thirdPartyLoginHelper.onDestroy()
        super.onDestroy()
    }

    override fun showProgress() {
        binding.progressBarContainer.show()
    }

    override fun hideProgress() {
        binding.progressBarContainer.hide()
    }

    override fun showNetworkErrorDialog() {
        Utils.createNetworkErrorDialog(this)
            .show()
    }

    /**
     * The username currently in the field is put into the message; the dialog can only be closed
     * with OK.
     */
    override fun showWrongPasswordDialog() {
        val builder = AlertDialog.Builder(this)
        builder
            .setMessage(getString(R.string.login_password_incorrect, binding.usernameEditText.text.toString()))
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Only the tint changes; the button stays clickable in both states and the presenter gets
     * every click.
     */
    override fun enableTrainerLoginButton() {
        binding.trainerLoginButton.backgroundTintList =
            ColorStateList.valueOf(getColor(R.color.authorization_button_active))
    }

    override fun disableTrainerLoginButton() {
        binding.trainerLoginButton.backgroundTintList =
            ColorStateList.valueOf(getColor(R.color.authorization_button_inactive))
    }

    /**
     * Sticky, so subscribers that register later still get the event; the result is set before
     * finish so the caller receives it.
     */
    override fun closeWithSuccess() {
        EventBus.getDefault().postSticky(SuccessfulLoginEvent())
        setupResultIntent()
        finish()
    }

    /**
     * Reflects only the Facebook and Google flows run by the helper.
     */
    override fun isLoginInProgress(): Boolean = thirdPartyLoginHelper.isLoginInProgress

    /**
     * RxBinding's textChanges emits each field's current text on subscribe, so the presenter is
     * called right away with the starting values; after that a change in either field sends both
     * texts.
     */
    private fun setupTrainerLoginButtonStateChanging(): Disposable {
        return RxTextView.textChanges(binding.usernameEditText)
            .mergeWith(RxTextView.textChanges(binding.passwordEditText))
            .subscribe {
                presenter.onUsernameOrPasswordChanged(
                    binding.usernameEditText.text.toString(),
                    binding.passwordEditText.text.toString()
                )
            }
    }

    /**
     * Changing inputType moves the cursor, so it is put back at the end; for a 6-character
     * password the selection becomes 6.
     */
    private fun setupPasswordShowHide() {
        binding.showPasswordCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.passwordEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.passwordEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.passwordEditText.setSelection(binding.passwordEditText.length())
        }
    }

    private fun setupKeyboardActionsForInputs() {
        // Only the Done action starts a login; other editor actions pass through unused.
        RxTextView.editorActions(binding.passwordEditText)
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .subscribe { onLoginInTrainerClicked() }
    }

    private fun setupButtonsListeners() {
        binding.forgotPasswordButton.setOnClickListener { showResetPasswordScreen() }
        binding.trainerRegisterButton.setOnClickListener { showRegistrationScreen() }
        binding.trainerLoginButton.setOnClickListener { onLoginInTrainerClicked() }
        binding.toolbarCloseTextView.setOnClickListener { finish() }
    }

    private fun hasTranslationToExport(): Boolean {
        // Presence of the key is enough; the extra's value is not checked here.
        return intent != null && intent.hasExtra(EXTRAS_TRANSLATION_TO_EXPORT)
    }

    override fun onStart() {
        super.onStart()
        analytics.sendPageImpression(TrackerTag.LOGIN_FORM)
    }

    private fun onLoginInTrainerClicked() {
        // The keyboard is hidden before the presenter runs, so the progress overlay and dialogs
        // are not hidden behind it.
        PresentationUtils.hideKeyboard(binding.passwordEditText)
        presenter.loginInTrainer(
            binding.usernameEditText.text.toString(),
            binding.passwordEditText.text.toString(),
            hasTranslationToExport()
        )
    }

    private fun setupResultIntent() {
        // A new intent is returned instead of the incoming one, holding only the two extras that
        // were present.
        val intent = Intent()
        if (hasTranslationToExport()) {
            val trainerExportModel =
                this.intent.getParcelableExtra<Parcelable>(EXTRAS_TRANSLATION_TO_EXPORT) as TrainerExportModel
            intent.putExtra(EXTRAS_TRANSLATION_TO_EXPORT, trainerExportModel)
        }
        setProductIdForDictionaryPurchase(intent)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun setProductIdForDictionaryPurchase(intent: Intent) {
        // With no product id in the incoming intent, the result has no such extra.
        if (hasProductId()) {
            intent.putExtra(
                PRODUCT_ID_EXTRAS_NAME,
                this.intent.getStringExtra(PRODUCT_ID_EXTRAS_NAME)
            )
        }
    }

    private fun hasProductId(): Boolean =
        intent != null && intent.hasExtra(PRODUCT_ID_EXTRAS_NAME)

    private fun showRegistrationScreen() {
        navigator.launchRegisterScreen(this, RegisterViewSource.SIGN_IN)
    }

    private fun showResetPasswordScreen() {
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    private fun sendSignInAnalytics() {
        // The key here is a literal, not one of the companion constants; without the extra no
        // event is sent.
        val loginViewSource: LoginViewSource =
            intent.getSerializableExtra("loginViewSource") as LoginViewSource?
                ?: return
        analytics.sendSignInViewed(loginViewSource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper sees every result first so it can finish a pending Facebook or Google login.
        thirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getContext(): Context = this

    override fun showToast(message: String) = ponsToastNotificationManager.showLongToast(this, message)

    override fun showToast(resId: Int) = ponsToastNotificationManager.showLongToast(this, resId)

    /**
     * Back goes through finish so its login cancellation runs too.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        // Both the helper's and the presenter's login are cancelled before the activity ends, on
        // every path that calls finish.
        thirdPartyLoginHelper.cancelLogin()
        presenter.cancelLogin()
        super.finish()
    }

    /**
     * The same keys are used to read the launching intent and to write the result intent, so the
     * caller reads back the names it sent.
     */
    private companion object {
        const val EXTRAS_TRANSLATION_TO_EXPORT = "trans_to_export"
        const val PRODUCT_ID_EXTRAS_NAME = "PRODUCT_ID_EXTRAS_NAME"
    }
}
