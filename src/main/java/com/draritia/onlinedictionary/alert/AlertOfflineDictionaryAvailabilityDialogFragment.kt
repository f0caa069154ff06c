package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertOfflineDictionaryAvailabilityDialogFragment : PonsCustomDialogFragment() {

    override val fragmentTag = "tag_alert_offline_dictionary_availability_dialog"
    public override val iconImageResource = R.drawable.ic_offline_active
    public override val dialogMessageTextResource = R.string.alert_offline_dictionary_availability_message
    public override val positiveButtonTextResource = R.string.alert_offline_dictionary_availability_download_message
    public override val negativeButtonTextResource = R.string.alert_offline_dictionary_availability_continue_message
    public override val positiveButtonDrawableResource = R.drawable.ic_download_white_wrapped
    public override val negativeButtonDrawableResource = R.drawable.ic_online_translation_wrapped

    override fun positiveButtonClicked() {
        // activity!! throws if the fragment is already detached when the click is handled.
        navigator.launchShopScreen(activity!!)
    }

    /**
     * Choosing to continue online still opens the no-internet dialog, so declining the download
     * keeps the connection warning.
     */
    override fun negativeButtonClicked() {
        dialogManager.showNoInternetDialog(activity!!)
    }

    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setDontShowAlertOfflineDictionaryAvailabilityDialogTime(timeInMillis)
    }

    override fun doNotAskAgainButtonClicked() {}
}
