/*
 * Step reached after a negative answer: the positive button opens an email draft and marks
 * feedback as sent, and the negative button postpones with ask-later. Either path ends by closing
 * the host activity.
 */
package com.draritia.onlinedictionary.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.draritia.onlinedictionary.R

class FeedbackEmailFragment : BaseFeedbackDialogFragment() {

    private val EMAIL_ADDRESS = arrayOf("info@feedback.example")

    override fun positiveButtonClicked() {
        sendFeedbackViaEmail()
    }

    override fun negativeButtonClicked() {
        sendFeedbackLater()
    }

    override fun getPositiveButtonDrawableResource(): Nothing? {
        return null
    }

    override fun getPositiveButtonTextResource(): Int? {
        return R.string.feedback_email_positive_text
    }

    override fun getDialogMessageTextResource(): Int {
        return R.string.feedback_email_info
    }

    override fun getIconImageResource(): Int {
        return R.drawable.dialog
    }

    override fun getNegativeButtonTextResource(): Int? {
        return R.string.feedback_email_negative_text
    }

    override fun getNegativeButtonDrawableResource(): Nothing? {
        return null
    }

    override fun getFragmentTag(): String {
        return "tag_feedback_email_fragment_dialog"
    }

    private fun sendFeedbackLater() {
        feedbackHelper.onAskLater()
        close()
    }

    private fun sendFeedbackViaEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // With ACTION_SENDTO, a bare mailto: data URI limits the handlers to email apps; the
        // recipients and subject come from the extras.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, EMAIL_ADDRESS)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            close()
            return
        }
        // Recorded as soon as the draft is opened; whether the user actually sends it is not
        // tracked.
        feedbackHelper.onFeedbackSent()
        close()
    }
}
