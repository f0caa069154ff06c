package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

/**
 * Cancel, renew and opt-out do nothing here. Only the postponement is handled.
 */
class AlertInternetDialogFragment : PonsCustomDialogFragment() {

    override val fragmentTag = "tag_alert_internet_dialog"
    override val iconImageResource = R.drawable.ic_not_interested
    override val dialogMessageTextResource = R.string.alert_internet_connection_message
    override val positiveButtonTextResource: Int? = null
    override val negativeButtonTextResource = R.string.close
    override val positiveButtonDrawableResource: Int? = null
    override val negativeButtonDrawableResource: Int? = null

    override fun positiveButtonClicked() {}

    override fun negativeButtonClicked() {}

    /**
     * Saved under this alert's own preference, so postponing it leaves the other alerts' timers
     * alone.
     */
    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setDontShowAlertInternetDialogTime(timeInMillis)
    }

    override fun doNotAskAgainButtonClicked() {}
}
