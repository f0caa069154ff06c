/*
 * Hosts the two-step registration flow. On first creation it puts the first registration fragment
 * into the container and reports how the screen was opened. It also reports a page impression on
 * every start. A back press pops the second step after posting a cancel event, or closes the
 * screen on the first step. Every finish, from a back press or from a fragment, cancels any
 * pending third-party login.
 */
package com.draritia.onlinedictionary.auth.register

import android.os.Bundle
import android.view.WindowManager
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource
import com.draritia.onlinedictionary.eventbus.CancelRegisterEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RegisterActivity : BaseActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var thirdPartyLoginHelper: ThirdPartyLoginHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        hideKeyboardWhenShowingScreen()

        // Injection has to happen before sendRegisterViewedAnalytics below and before onStart,
        // because both use analytics.
        applicationComponent.inject(this)

        // Only on first creation: after recreation the fragment manager restores its fragments
        // itself, and replacing them again would throw the user back to step one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, RegisterFirstFragment())
                .commit()
        }

        sendRegisterViewedAnalytics()
    }

    private fun sendRegisterViewedAnalytics() {
        // The extra is optional and nothing is sent without it; the cast throws if a different
        // Serializable is stored under that key.
        intent.getSerializableExtra("registerViewSource")?.let {
            analytics.sendRegisterViewed(it as RegisterViewSource)
        }
    }

    private fun hideKeyboardWhenShowingScreen() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onStart() {
        super.onStart()
        analytics.sendPageImpression(TrackerTag.REGISTER_FORM)
    }

    override fun onBackPressed() {
        // The second step is recognised by the tag RegisterFirstFragment uses when adding it, and
        // super pops that back stack entry, returning to the first step.
        if (isDisplayingSecondStepScreen()) {
            EventBus.getDefault().post(CancelRegisterEvent())
            super.onBackPressed()
        } else {
            finish()
        }
    }

    private fun isDisplayingSecondStepScreen(): Boolean =
        supportFragmentManager.findFragmentByTag("tag_register_second_fragment") != null

    /**
     * finish is overridden so that finishing from a back press, or from RegisterFirstFragment
     * through requireActivity().finish(), always cancels the helper's login.
     */
    override fun finish() {
        thirdPartyLoginHelper.cancelLogin()
        super.finish()
    }
}
