/*
 * Configures the shared custom dialog for a lost internet connection: a not-interested icon, the
 * connection message and only a close button, with null returned for the positive text and both
 * drawables. None of its button callbacks act.
 */
package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertInternetDialogFragment : PonsCustomDialogFragment() {

    override fun getFragmentTag() = "tag_alert_internet_dialog"
    override fun getIconImageResource() = R.drawable.ic_not_interested
    override fun getDialogMessageTextResource() = R.string.alert_internet_connection_message
    override fun getPositiveButtonTextResource(): Int? = null
    override fun getNegativeButtonTextResource() = R.string.close
    override fun getPositiveButtonDrawableResource(): Int? = null
    override fun getNegativeButtonDrawableResource(): Int? = null

    override fun positiveButtonClicked() {}

    override fun negativeButtonClicked() {}

    /**
     * Stores the given time as the don't-show time for this alert.
     */
    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setDontShowAlertInternetDialogTime(timeInMillis)
    }

    override fun doNotAskAgainButtonClicked() {}
}
