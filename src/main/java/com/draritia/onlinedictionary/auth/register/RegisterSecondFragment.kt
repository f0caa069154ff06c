/*
 * Second registration screen: it collects an email and password for a username passed in its
 * arguments, and forwards the input to RegisterSecondPresenter. Text changes and the keyboard Done
 * action feed the presenter, which decides whether registering is allowed. The presenter answers
 * through the RegisterSecondView methods to toggle progress, tint the button, show dialogs and
 * open the login screen. The presenter is bound before any listener is wired and attached after
 * setup. It is detached together with the view but unbound only when the fragment itself is
 * destroyed.
 */
package com.draritia.onlinedictionary.auth.register

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.jakewharton.rxbinding2.widget.RxTextView
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.databinding.FragmentRegisterSecondScreenBinding
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.fragments.BaseFragment
import com.draritia.onlinedictionary.legacy.utils.Utils
import com.draritia.onlinedictionary.navigator.Navigator
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils
import com.draritia.onlinedictionary.utils.viewBinding

import javax.inject.Inject

internal class RegisterSecondFragment : BaseFragment(), RegisterSecondView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: RegisterSecondPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var ponsToastNotificationManager: PonsToastNotificationManager

    private val binding: FragmentRegisterSecondScreenBinding by viewBinding(FragmentRegisterSecondScreenBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so every injected field is set before onViewCreated uses it.
        applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.fragment_register_second_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first because setupRegisterButtonStateChanging pushes the current text to the
        // presenter immediately, and the presenter answers through its bound view.
        presenter.bindView(this)
        setupButtonsListeners()
        setupKeyboardActionsForPasswordInput()
        setupPasswordShowHide()
        setupRegisterButtonStateChanging()
        showKeyboardForEmailInput()
        setupTermsOfUseTextView()
        // Attached only after the widgets are set up, so a replayed progress overlay or success
        // dialog lands on a ready layout.
        presenter.attach()
        analytics.sendPageImpression(TrackerTag.REGISTER_EMAIL_INPUT)
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the progress overlay with the presenter's in-progress flag each time the
        // fragment returns to the foreground.
        presenter.showProgressIfRegisterIsOngoing()
    }

    override fun onDestroyView() {
        // Detaching unregisters the presenter from EventBus along with the view, while unbinding
        // waits for onDestroy.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    private fun showKeyboardForEmailInput() {
        binding.emailEditText.requestFocus()
    }

    private fun setupTermsOfUseTextView() {
        val termsOfUse = getString(R.string.trainer_registration_terms_of_use)
        val privacy = getString(R.string.main_privacy)
        val privacyLink = getString(R.string.register_terms_and_conditions_info_here_link)
        // The text view's layout text serves as the format template
        val textString = String.format(
            binding.termsAndConditionsTextView.text.toString(),
            binding.registerButton.text,
            termsOfUse,
            privacy,
            privacyLink
        )
        // Each range is found by searching the formatted text. indexOf gives the first match, and
        // a missing term yields -1, which makes setSpan throw. Example: a term found at 20 with
        // length 5 is spanned from 20 to 25, end exclusive.
        val termOfUseStart = textString.indexOf(termsOfUse)
        val termOfUseEnd = termOfUseStart + termsOfUse.length
        val termOfUseClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClickedTermsOfUse()
            }
        }

        val privacyStart = textString.indexOf(privacy)
        val privacyEnd = privacyStart + privacy.length

        val privacyClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClickedPrivacyPolicy()
            }
        }

        // lastIndexOf takes the final occurrence, so the link word is located at its last
        // appearance even if the same text occurs earlier. It opens the same page as the privacy
        // span.
        val additional = textString.lastIndexOf(privacyLink)
        val additionalEnd = additional + privacyLink.length
        val additionalClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClickedPrivacyPolicy()
            }
        }
        // Each range gets both an underline and a click handler. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at a range's edges out of the span.
        val spannable = SpannableString(textString)
        spannable.setSpan(UnderlineSpan(), termOfUseStart, termOfUseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(termOfUseClick, termOfUseStart, termOfUseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(UnderlineSpan(), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClick, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(UnderlineSpan(), additional, additionalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(additionalClick, additional, additionalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.termsAndConditionsTextView.text = spannable
        // LinkMovementMethod routes taps to the ClickableSpans; without it the ranges would only
        // look underlined.
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onClickedTermsOfUse() {
        // Opens the URL from resources in whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none does.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))))
    }

    private fun onClickedPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))))
    }

    /**
     * textChanges emits the current text on subscription, so each field reports once at start and
     * the button state is set before the user types. Every later edit in either field re-sends
     * both values.
     */
    private fun setupRegisterButtonStateChanging() = RxTextView.textChanges(binding.emailEditText)
        .mergeWith(RxTextView.textChanges(binding.passwordEditText))
        .subscribe {
            presenter.onEmailOrPasswordChanged(binding.emailEditText.text.toString(), binding.passwordEditText.text.toString())
        }

    private fun setupKeyboardActionsForPasswordInput() {
        // Only the Done action submits, and it takes the same path as the register button.
        RxTextView.editorActions(binding.passwordEditText)
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .subscribe { onRegisterClicked() }
    }

    private fun setupPasswordShowHide() {
        binding.showPasswordCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                binding.passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Changing inputType can move the cursor, so it is put back at the end of the
            // password.
            binding.passwordEditText.setSelection(binding.passwordEditText.length())
        }
    }

    private fun setupButtonsListeners() {
        binding.toolbarCloseTextView.setOnClickListener {
            // Close defers to the activity's back handling instead of popping this fragment
            // directly.
            requireActivity().onBackPressed()
        }

        binding.registerButton.setOnClickListener {
            onRegisterClicked()
        }
    }

    /**
     * Hides the keyboard, then passes the username argument with the typed password and email, in
     * that order. The argument is required, so a fragment not created through newInstance throws
     * here.
     */
    private fun onRegisterClicked() {
        PresentationUtils.hideKeyboard(binding.passwordEditText)
        presenter.onRegisterClicked(
            requireArguments().getString(KEY_USERNAME)!!,
            binding.passwordEditText.text.toString(),
            binding.emailEditText.text.toString()
        )
    }

    /**
     * The dialog is not cancelable, so OK is the only way out; its callback clears the presenter's
     * pending flag and moves on to login.
     */
    override fun showRegistrationSuccessDialog() {
        AlertDialog.Builder(context)
            .setMessage(R.string.register_success_info)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                presenter.onRegisterSuccessConfirmed()
            }
            .show()
    }

    /**
     * A null positive listener means OK simply dismisses the dialog.
     */
    private fun showErrorDialog(msg: String) {
        AlertDialog.Builder(context)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun hideProgress() {
        binding.progressBarContainer.hide()
    }

    override fun showProgress() {
        binding.progressBarContainer.show()
    }

    override fun showNetworkErrorDialog() {
        Utils.createNetworkErrorDialog(requireContext()).show()
    }

    override fun showInvalidDataDialog(message: String) {
        showErrorDialog(message)
    }

    /**
     * Only the tint changes and the button stays clickable. The presenter's own flag decides
     * whether a click starts registering.
     */
    override fun enableRegisterButton() {
        binding.registerButton.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.authorization_button_active))
    }

    override fun disableRegisterButton() {
        binding.registerButton.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.authorization_button_inactive))
    }

    /**
     * Launches login first, then finishes the hosting activity so the register screen is not
     * returned to.
     */
    override fun finishAndShowLoginScreen() {
        navigator.launchLoginScreen(requireActivity(), LoginViewSource.REGISTER)
        requireActivity().finish()
    }

    override fun showToast(message: String?) {
        ponsToastNotificationManager.showLongToast(context, message)
    }

    override fun showToast(resId: Int) {
        ponsToastNotificationManager.showLongToast(context, resId)
    }

    companion object {
        private const val KEY_USERNAME = "key_username"
        const val TAG = "tag_register_second_fragment"

        /**
         * The only place KEY_USERNAME is written; onRegisterClicked reads it back.
         */
        fun newInstance(username: String) = RegisterSecondFragment().apply {
            arguments = Bundle().apply { putString(KEY_USERNAME, username) }
        }
    }
}
