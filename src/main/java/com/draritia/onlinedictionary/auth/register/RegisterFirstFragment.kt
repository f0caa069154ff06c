/*
 * First registration step. It collects a username, offers Facebook and Google sign-in, and shows a
 * terms notice with clickable links. The fragment only forwards input to RegisterFirstPresenter,
 * which calls back through RegisterFirstView to toggle progress, tint the Next button, open the
 * second step or close the activity. The presenter is bound in onViewCreated before any listener
 * is set up and before attach, detached in onDestroyView, and unbound in onDestroy. Third-party
 * results come back through onActivityResult to the helper, then to the listeners set in
 * setupThirdPartyLoginOptions, then to the presenter.
 */
package com.draritia.onlinedictionary.auth.register

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.RxTextView
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper
import com.draritia.onlinedictionary.auth.login.LoginActivity
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.databinding.FragmentRegisterFirstScreenBinding
import com.draritia.onlinedictionary.eventbus.SuccessfulLoginEvent
import com.draritia.onlinedictionary.extensions.hide
import com.draritia.onlinedictionary.extensions.show
import com.draritia.onlinedictionary.fragments.BaseFragment
import com.draritia.onlinedictionary.legacy.utils.Utils
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager
import com.draritia.onlinedictionary.utils.viewBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RegisterFirstFragment : BaseFragment(), RegisterFirstView {

    @Inject
    lateinit var ponsToastNotificationManager: PonsToastNotificationManager

    @Inject
    lateinit var presenter: RegisterFirstPresenter

    @Inject
    lateinit var thirdPartyLoginHelper: ThirdPartyLoginHelper

    private val binding: FragmentRegisterFirstScreenBinding by viewBinding(
        FragmentRegisterFirstScreenBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting in onCreate makes presenter and helper available before onViewCreated uses
        // them.
        applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_register_first_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView must come first: RxTextView.textChanges emits the current text as soon as it is
        // subscribed, so onUsernameChanged already calls back into the view during setup.
        presenter.bindView(this)
        setupButtonsListeners()
        setupTermsOfUseTextView()
        setupThirdPartyLoginOptions()
        setupNextButtonStateChanging()
        setupKeyboardActionsForUsernameInput()
        // attach shows or hides the progress overlay according to the helper's login state.
        presenter.attach()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume, because returning from a Facebook or Google screen may have
        // ended or started a login.
        presenter.showProgressIfLoginIsOngoing()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter keeps its view reference between onDestroyView and onDestroy; it is only
        // released here.
        presenter.unbindView(this)
        thirdPartyLoginHelper.onDestroy()
        super.onDestroy()
    }

    private fun setupTermsOfUseTextView() {
        val termsOfUseLinkText = getString(R.string.trainer_registration_terms_of_use)
        val privacyLinkText = getString(R.string.main_privacy)
        val bottomTextToLink = getString(R.string.register_terms_and_conditions_info_here_link)
        // The layout text of the text view is used as a format string with four arguments: the
        // Next button label, the terms link text, the privacy link text and the bottom link text.
        // Where each one ends up depends on that string resource.
        val termsOfUseText = String.format(
            binding.termsAndConditionsTextView.text.toString(),
            binding.nextStepButton.text,
            termsOfUseLinkText,
            privacyLinkText,
            bottomTextToLink
        )

        // indexOf returns -1 when the formatted text lacks the link text, and setSpan then throws,
        // so the resource strings must contain each link text.
        val termsOfUseLinkStartIndex = termsOfUseText.indexOf(termsOfUseLinkText)
        val termsOfUseLinkEndIndex = termsOfUseLinkStartIndex + termsOfUseLinkText.length
        val termsOfUseClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickedTermsOfUse()
            }
        }
        val privacyStartIndex = termsOfUseText.indexOf(privacyLinkText)
        val privacyEndIndex = privacyStartIndex + privacyLinkText.length
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickedPrivacyPolicy()
            }
        }
        // lastIndexOf puts the span on the last occurrence, so a bottom link word that also
        // appears earlier in the sentence is only linked at the end.
        val bottomTextLinkStartIndex = termsOfUseText.lastIndexOf(bottomTextToLink)
        val bottomTextLinkEndIndex = bottomTextLinkStartIndex + bottomTextToLink.length
        // The bottom link opens the privacy policy, the same as the privacy link.
        val bottomTextClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickedPrivacyPolicy()
            }
        }

        // Each link gets an UnderlineSpan and a ClickableSpan over the same range;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at a range edge out of the link.
        val termsOfUseSpannableString = SpannableString(termsOfUseText).apply {
            setSpan(
                UnderlineSpan(),
                termsOfUseLinkStartIndex,
                termsOfUseLinkEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                termsOfUseClickableSpan,
                termsOfUseLinkStartIndex,
                termsOfUseLinkEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                UnderlineSpan(),
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                privacyClickableSpan,
                privacyStartIndex,
                privacyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                UnderlineSpan(),
                bottomTextLinkStartIndex,
                bottomTextLinkEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                bottomTextClickableSpan,
                bottomTextLinkStartIndex,
                bottomTextLinkEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        binding.termsAndConditionsTextView.apply {
            setText(termsOfUseSpannableString)
            // Without LinkMovementMethod the TextView does not deliver touches to
            // ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onClickedTermsOfUse() {
        // Opens the URL from resources with whatever app handles ACTION_VIEW; the privacy handler
        // below works the same way.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.terms_url))
        )
        startActivity(intent)
    }

    private fun onClickedPrivacyPolicy() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.privacy_url))
        )
        startActivity(intent)
    }

    private fun setupNextButtonStateChanging() {
        // Every text change, including the initial value, goes to the presenter, which decides
        // whether Next is enabled.
        RxTextView
            .textChanges(binding.usernameEditText)
            .subscribe { presenter.onUsernameChanged(it.toString()) }
    }

    private fun setupKeyboardActionsForUsernameInput() {
        // Only the IME "next" action counts; the presenter ignores it while the username is blank,
        // just as it does for the button.
        RxTextView.editorActions(binding.usernameEditText)
            .filter { it == EditorInfo.IME_ACTION_NEXT }
            .subscribe { presenter.onNextClicked() }
    }

    private fun setupButtonsListeners() {
        // Closing goes through the activity's back handling, which on this step finishes
        // RegisterActivity because no second-step fragment is present.
        binding.toolbarCloseTextView.setOnClickListener { requireActivity().onBackPressed() }
        binding.nextStepButton.setOnClickListener { presenter.onNextClicked() }
        binding.goToLoginTextView.setOnClickListener { showLoginScreen() }
    }

    private fun showLoginScreen() {
        // CLEAR_TOP removes activities above an existing LoginActivity in the task. Finishing
        // afterwards also cancels any third-party login through RegisterActivity.finish.
        val intent = Intent(context, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun setupThirdPartyLoginOptions() {
        // Each success listener passes its own LoginSource, so the presenter can tag register and
        // login analytics with the provider.
        thirdPartyLoginHelper.apply {
            facebookLoginSuccessListener = { result ->
                presenter.onThirdPartyLoginSuccess(
                    result,
                    LoginSource.FACEBOOK
                )
            }
            googleLoginSuccessListener = { result ->
                presenter.onThirdPartyLoginSuccess(
                    result,
                    LoginSource.GOOGLE
                )
            }
            // The first callback argument is ignored; only the response code and message reach the
            // presenter.
            loginErrorListener = { _, responseCode, message ->
                presenter.onThirdPartyLoginFailed(responseCode, message)
            }
        }

        binding.facebookLoginButton.setOnClickListener {
            // Progress is shown before the provider flow starts, and the presenter hides it on
            // success or failure.
            presenter.onThirdPartyLoginStarted()
            thirdPartyLoginHelper.startLoginWithFacebook(this)
        }
        binding.googleLoginButton.setOnClickListener {
            presenter.onThirdPartyLoginStarted()
            thirdPartyLoginHelper.startLoginWithGoogle(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper needs these results to finish a login and call the listeners set above.
        thirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun hideProgress() {
        binding.progressBarContainer.hide()
    }

    override fun showProgress() {
        binding.progressBarContainer.show()
    }

    override fun showNetworkErrorDialog() {
        Utils.createNetworkErrorDialog(context).show()
    }

    /**
     * Only the tint changes; the button stays clickable, and the presenter's flag decides whether
     * a click moves on.
     */
    override fun enableNextButton() {
        binding.nextStepButton.backgroundTintList =
            ColorStateList.valueOf(
                requireContext().getColor(R.color.authorization_button_active)
            )
    }

    override fun disableNextButton() {
        binding.nextStepButton.backgroundTintList =
            ColorStateList.valueOf(
                requireContext().getColor(R.color.authorization_button_inactive)
            )
    }

    override fun showNextScreen() {
        // The username is read from the field at the moment of navigation, not from the value last
        // sent to the presenter.
        val username = binding.usernameEditText.text.toString()
        showSecondStepScreen(username)
    }

    private fun showSecondStepScreen(username: String) {
        // add rather than replace keeps the first fragment underneath. The tag is what
        // RegisterActivity checks for in onBackPressed, and the back stack entry lets back return
        // here. If fragmentManager is null, nothing happens.
        fragmentManager?.beginTransaction()
            ?.add(
                R.id.fragmentContainer,
                RegisterSecondFragment.newInstance(username),
                "tag_register_second_fragment"
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun closeWithSuccess() {
        // Posted sticky, so subscribers that register after this activity closes still receive the
        // event.
        EventBus.getDefault().postSticky(SuccessfulLoginEvent())

        requireActivity().finish()
    }

    override fun isLoginInProgress(): Boolean {
        // The presenter reads this in attach and onResume to decide whether the progress overlay
        // stays visible.
        return thirdPartyLoginHelper.isLoginInProgress
    }

    override fun showToast(message: String) {
        ponsToastNotificationManager.showLongToast(context, message)
    }

    override fun showToast(messageResId: Int) {
        ponsToastNotificationManager.showLongToast(context, messageResId)
    }
}
