/*
 * Configures the shared custom dialog suggesting use of the dictionary in offline mode, with only
 * an OK button. Both the OK button and the don't-ask-again path open the main screen through
 * goToOnlineScreen.
 */
package com.draritia.onlinedictionary.alert

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.dialog.PonsCustomDialogFragment

class AlertUseDictionaryInOfflineModeDialogFragment : PonsCustomDialogFragment() {

    override fun getFragmentTag() = "tag_alert_use_dictionary_in_offline_dialog"
    override fun getIconImageResource() = R.drawable.ic_download_green
    override fun getDialogMessageTextResource() = R.string.alert_use_dictionary_in_offline_mode
    override fun getPositiveButtonTextResource() = R.string.ok
    override fun getNegativeButtonTextResource(): Int? = null
    override fun getPositiveButtonDrawableResource(): Int? = null
    override fun getNegativeButtonDrawableResource(): Int? = null

    override fun positiveButtonClicked() {
        goToOnlineScreen()
    }

    override fun negativeButtonClicked() {}

    /**
     * Ignores the given time and instead turns this alert off for good by setting its show flag to
     * false.
     */
    override fun updateRenewDialogTime(timeInMillis: Long) {
        appPreferences.setShouldShowAlertUseDictionaryInOfflineModeDialog(false)
    }

    override fun doNotAskAgainButtonClicked() {
        goToOnlineScreen()
    }

    private fun goToOnlineScreen() {
        navigator.launchMainScreen(activity!!)
    }
}
