/*
 * Declares every dialog the app can request, covering pronunciation, offline dictionary notices,
 * missing internet or language, expiry, exit and subscription messages. Implementations decide how
 * each dialog is built and shown.
 */
package com.draritia.onlinedictionary.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel

interface DialogManager {
    fun showPronunciationDialog(activity: Activity, model: TranslationDisplayModel)
    fun showOfflineDictionaryUsageInfoDialog(activity: Activity)
    fun showOfflineDictionaryAvailabilityDialog(activity: Activity)
    fun showNoInternetDialog(context: Context)
    fun showNoInternetDialogAfterDelayIfThereIsStillNoInternet(activity: Activity)
    fun showNoInternetDialogWithOfflineDictionariesHandling(activity: Activity)
    fun showLanguageNotInstalledAlertDialog(context: Context)
    fun showLanguageWillBeDownloadedDialog(context: Context)
    fun showTextTranslationPronunciationDialog(activity: Activity, text: String, language: String)
    fun showOfflineDictionaryExpiredDialog(context: Context)
    /**
     * This is the only method that takes a DismissAwareDialogListener; apart from the exit dialog,
     * none of the other dialogs offers the caller a callback.
     */
    fun showSessionExpiredDialog(context: Context, listener: DismissAwareDialogListener)
    fun showExitApplicationDialog(activity: Activity, onAppExitListener: DialogInterface.OnClickListener)
    fun showSubscriptionRenewedDialog(activity: Activity)
}
