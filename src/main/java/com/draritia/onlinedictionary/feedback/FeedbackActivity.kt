/*
 * Hosts the feedback flow: it shows FeedbackFragment as the first dialog and reports back presses
 * and teardown to FeedbackHelper.
 */
package com.draritia.onlinedictionary.feedback

import android.os.Bundle

import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R

import javax.inject.Inject

class FeedbackActivity : BaseActivity() {

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        getApplicationComponent().inject(this)
        val fragment = FeedbackFragment()
        val supportFragmentManager = supportFragmentManager
        fragment.show(supportFragmentManager)
    }

    override fun onBackPressed() {
        feedbackHelper.onAskLater()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Runs on every exit, including close() from the dialogs, so the helper hears that the
        // dialog ended after any ask-later, rated or sent call.
        feedbackHelper.onDialogClosed()
        super.onDestroy()
    }
}
