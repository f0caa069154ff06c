package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertUseDictionaryInOfflineModeDialogFragment : PonsCustomDialogFragment() {

    override val fragmentTag = "tag_alert_use_dictionary_in_offline_dialog"
    override val iconImageResource = R.drawable.ic_download_green
    override val dialogMessageTextResource = R.string.alert_use_dictionary_in_offline_mode
    override val positiveButtonTextResource = R.string.ok
    override val negativeButtonTextResource: Int? = null
    override val positiveButtonDrawableResource: Int? = null
    override val negativeButtonDrawableResource: Int? = null

    override fun positiveButtonClicked() {
        goToOnlineScreen()
    }

    override fun negativeButtonClicked() {}

    override fun updateRenewDialogTime(timeInMillis: Long) {
        // Ignores the time. Any postponement turns this alert off for good.
        appPreferences.setShouldShowAlertUseDictionaryInOfflineModeDialog(false)
    }

    /**
     * Opting out still leaves through the main screen, the same as OK.
     */
    override fun doNotAskAgainButtonClicked() {
        goToOnlineScreen()
    }

    private fun goToOnlineScreen() {
        navigator.launchMainScreen(activity!!)
    }
}
