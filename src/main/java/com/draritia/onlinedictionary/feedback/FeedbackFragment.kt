/*
 * First dialog of the feedback flow, asking with emoji buttons that have no text. Either answer is
 * saved as a love property in preferences and analytics. Then yes opens FeedbackRatingFragment and
 * no opens FeedbackEmailFragment, both on the same activity's fragment manager.
 */
package com.draritia.onlinedictionary.feedback

import android.app.Dialog
import android.os.Bundle

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import com.draritia.onlinedictionary.domain.preferences.AppPreferences

import javax.inject.Inject

class FeedbackFragment : BaseFeedbackDialogFragment() {

    @Inject
    lateinit var preferences: AppPreferences

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This subclass injects itself so that preferences, declared only here, is filled before
        // any button uses it.
        getApplicationComponent().inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun positiveButtonClicked() {
        setUserAnalyticsLoveProperty("yes")
        // This dialog is not dismissed here; the flow ends when the next dialog finishes the
        // activity.
        val fragment = FeedbackRatingFragment()
        val activity = activity!!
        fragment.show(activity.supportFragmentManager)
    }

    override fun negativeButtonClicked() {
        setUserAnalyticsLoveProperty("no")
        val fragment = FeedbackEmailFragment()
        val activity = activity!!
        fragment.show(activity.supportFragmentManager)
    }

    override fun getPositiveButtonDrawableResource(): Int? {
        return R.drawable.yes_emoji
    }

    override fun getPositiveButtonTextResource(): Int? {
        return null
    }

    override fun getDialogMessageTextResource(): Int {
        return R.string.feedback_info
    }

    override fun getIconImageResource(): Int {
        return R.drawable.heart
    }

    override fun getNegativeButtonDrawableResource(): Int? {
        return R.drawable.no_emoji
    }

    override fun getNegativeButtonTextResource(): Int? {
        return null
    }

    override fun getFragmentTag(): String {
        return "tag_feedback_fragment_dialog"
    }

    private fun setUserAnalyticsLoveProperty(feedback: String) {
        // The field is set before update() is called, so update() sees the new answer.
        AmplitudeUserInfo.love = feedback
        preferences.setUserAnalyticsLove(feedback)
        AmplitudeUserInfo.update()
    }
}
