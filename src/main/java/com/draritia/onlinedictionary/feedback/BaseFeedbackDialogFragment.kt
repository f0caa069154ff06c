/*
 * Base for the feedback dialogs: it injects a FeedbackHelper, sends the do-not-ask-again choice to
 * it, and closes by finishing the host activity.
 */
package com.draritia.onlinedictionary.feedback

import android.app.Dialog
import android.os.Bundle

import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

import javax.inject.Inject

abstract class BaseFeedbackDialogFragment : PonsCustomDialogFragment() {

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    override fun updateRenewDialogTime(timeInMillis: Long) {
        // feedback dialogs do not store a renew time
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come before the super call so feedbackHelper is set before any button can
        // reach it.
        getApplicationComponent().inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun doNotAskAgainButtonClicked() {
        feedbackHelper.onDontAskAgain()
        close()
    }

    protected fun close() {
        val activity = activity!!
        activity.finish()
    }
}
