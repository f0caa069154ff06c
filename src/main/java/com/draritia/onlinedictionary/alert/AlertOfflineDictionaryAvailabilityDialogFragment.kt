/*
 * Configures the shared custom dialog that tells the user an offline dictionary is available, with
 * a download button and a continue-online button, each with its own text and drawable. The
 * download button opens the shop screen, the continue button asks the dialog manager for the
 * no-internet dialog, and updateRenewDialogTime stores the given time under this alert's own
 * preference.
 */
package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertOfflineDictionaryAvailabilityDialogFragment : PonsCustomDialogFragment() {

    override fun getFragmentTag() = "tag_alert_offline_dictionary_availability_dialog"
    public override fun getIconImageResource() = R.drawable.ic_offline_active
    public override fun getDialogMessageTextResource() = R.string.alert_offline_dictionary_availability_message
    public override fun getPositiveButtonTextResource() = R.string.alert_offline_dictionary_availability_download_message
    public override fun getNegativeButtonTextResource() = R.string.alert_offline_dictionary_availability_continue_message
    public override fun getPositiveButtonDrawableResource() = R.drawable.ic_download_white_wrapped
    public override fun getNegativeButtonDrawableResource() = R.drawable.ic_online_translation_wrapped

    override fun positiveButtonClicked() {
        // activity!! throws if the fragment is not attached when the click arrives.
        navigator.launchShopScreen(activity!!)
    }

    override fun negativeButtonClicked() {
        dialogManager.showNoInternetDialog(activity!!)
    }

    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setDontShowAlertOfflineDictionaryAvailabilityDialogTime(timeInMillis)
    }

    override fun doNotAskAgainButtonClicked() {}
}
