/*
 * Shown after a positive answer: the positive button opens this app's store listing and records
 * the app as rated, and the negative button postpones with ask-later. Both paths close the host
 * activity.
 */
package com.draritia.onlinedictionary.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.draritia.onlinedictionary.R

class FeedbackRatingFragment : BaseFeedbackDialogFragment() {

    override fun positiveButtonClicked() {
        goToStore()
    }

    override fun negativeButtonClicked() {
        rateAppLater()
    }

    override fun getPositiveButtonDrawableResource(): Nothing? {
        return null
    }

    override fun getPositiveButtonTextResource(): Int? {
        return R.string.feedback_rating_positive_text
    }

    override fun getDialogMessageTextResource(): Int {
        return R.string.feedback_rating_info_google_play
    }

    override fun getIconImageResource(): Int {
        return R.drawable.star
    }

    override fun getNegativeButtonDrawableResource(): Nothing? {
        return null
    }

    override fun getNegativeButtonTextResource(): Int? {
        return R.string.feedback_rating_negative_text
    }

    override fun getFragmentTag(): String {
        return "tag_feedback_rating_fragment_dialog"
    }

    private fun rateAppLater() {
        feedbackHelper.onAskLater()
        close()
    }

    private fun goToStore() {
        val activity = activity!!
        val packageName = activity.packageName

        // falls back to the web store page when no store app handles the market link
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        } finally {
            // Placed in finally, so the rating is recorded and the flow closed whether the store
            // app or the web page opened. If the web fallback also throws, these still run before
            // the exception propagates.
            feedbackHelper.onAppRated()
            close()
        }
    }
}
