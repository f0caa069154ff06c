/*
 * Configures the shared custom dialog announcing a renewed subscription, with a download button
 * and a close button. Both buttons call doNotShowThisDialogAgainToday first, and only the download
 * button then opens the shop screen; the given renew time is stored under this alert's own
 * preference.
 */
package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertSubscriptionRenewedDialogFragment : PonsCustomDialogFragment() {

    override fun getFragmentTag() = "tag_alert_subscription_renewed_dialog"
    override fun getIconImageResource() = R.drawable.ic_download_green
    override fun getDialogMessageTextResource() = R.string.alert_subscription_renewed_message
    override fun getPositiveButtonTextResource() = R.string.alert_offline_dictionary_availability_download_message
    override fun getNegativeButtonTextResource() = R.string.close
    override fun getPositiveButtonDrawableResource(): Int? = null
    override fun getNegativeButtonDrawableResource(): Int? = null

    override fun positiveButtonClicked() {
        doNotShowThisDialogAgainToday()
        navigator.launchShopScreen(activity!!)
    }

    override fun negativeButtonClicked() {
        doNotShowThisDialogAgainToday()
    }

    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setDontShowAlertSubscriptionRenewedDialogTime(timeInMillis)
    }

    /**
     * The don't-ask-again path does nothing here; only the two buttons call
     * doNotShowThisDialogAgainToday.
     */
    override fun doNotAskAgainButtonClicked() {}
}
