/*
 * Decides whether and how to show the app's alert and info dialogs. The decision draws on network
 * state, offline-dictionary availability and stored preferences such as launch counts and
 * per-dialog "don't show before" timestamps. Simple messages go to DialogDelegate or a plain
 * AlertDialog, while custom alerts and pronunciation dialogs go through the support fragment
 * manager of a BaseActivity. Several entry points fall back to the plain no-internet dialog when a
 * richer dialog is not due. runOnDestroy ties cleanup to the host's lifecycle: it disposes a
 * delayed network check or cancels the session dialog when a LifecycleOwner context is destroyed.
 */
package com.draritia.onlinedictionary.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.alert.AlertInternetDialogFragment
import com.draritia.onlinedictionary.alert.AlertOfflineDictionaryAvailabilityDialogFragment
import com.draritia.onlinedictionary.alert.AlertSubscriptionRenewedDialogFragment
import com.draritia.onlinedictionary.alert.AlertUseDictionaryInOfflineModeDialogFragment
import com.draritia.onlinedictionary.data.utils.LogUtils
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider
import com.draritia.onlinedictionary.pronunciation.PronunciationDialogFragment
import com.draritia.onlinedictionary.utils.Utils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DialogManagerImpl(
        private val appPreferences: AppPreferences,
        private val offlineDictionariesProvider: OfflineDictionariesProvider,
        private val dialogDelegate: DialogDelegate
) : DialogManager {

    companion object {
        // Minimum app launches needed for AlertOfflineDictionaryAvailabilityDialog to be shown
        private val SHOW_DICTIONARIES_DIALOG_MINIMUM_LAUNCHES = 4

        /**
         * Seconds to wait before rechecking connectivity in
         * showNoInternetDialogAfterDelayIfThereIsStillNoInternet.
         */
        private val NETWORK_DIALOG_DELAY_SECONDS = 1

        private val LOG_TAG = "DialogManagerImpl"
    }

    /**
     * Shows the dialog only when Utils.isNetworkAvailable reports no connection. With a connection
     * it does nothing, which is why the other methods can use it as a fallback without checking
     * the network themselves.
     */
    override fun showNoInternetDialog(context: Context) {
        if (!Utils.isNetworkAvailable(context)) {
            val parameters = SingleActionDialogParameters.builder()
                    .context(context)
                    .message(R.string.connection_error)
                    .buttonText(R.string.close)
                    .build()
            dialogDelegate.showSingleActionDialog(parameters)
        }
    }

    /**
     * Shows the offline-dictionary alert only when both the time gate and the launch-count gate
     * pass. Otherwise it falls back to showNoInternetDialog, which itself stays silent if the
     * network is up.
     */
    override fun showOfflineDictionaryAvailabilityDialog(activity: Activity) {
        if (canShowOfflineDictionaryAvailabilityDialog()) {
            showCustomDialogFragment(activity, AlertOfflineDictionaryAvailabilityDialogFragment())
        } else {
            showNoInternetDialog(activity)
        }
    }

    /**
     * The time gate is evaluated first, so isLaunchedTimes is not consulted while the dialog is
     * still suppressed by its timestamp.
     */
    private fun canShowOfflineDictionaryAvailabilityDialog(): Boolean {
        return isReadyToShowOfflineDictionaryAvailabilityDialogAfterTime() && appPreferences.isLaunchedTimes(SHOW_DICTIONARIES_DIALOG_MINIMUM_LAUNCHES)
    }

    /**
     * The preference holds a millisecond timestamp, and the dialog is due only strictly after it.
     * For example, a stored value one day ahead of now suppresses the dialog for that day.
     */
    private fun isReadyToShowOfflineDictionaryAvailabilityDialogAfterTime(): Boolean {
        return Calendar.getInstance().time
                .after(Date(appPreferences.dontShowAlertOfflineDictionaryAvailabilityDialogTime))
    }

    /**
     * Follows the same time-gated pattern with its own timestamp, dontShowAlertInternetDialogTime.
     * When that time has not passed, the plain no-internet dialog is shown instead.
     */
    private fun showNoInternetAndOfflineDictionaryAvailabilityDialog(activity: Activity) {
        if (isReadyToShowNoInternetAndOfflineDictionaryAvailabilityDialogAfterTime()) {
            showCustomDialogFragment(activity, AlertInternetDialogFragment())
        } else {
            showNoInternetDialog(activity)
        }
    }

    private fun isReadyToShowNoInternetAndOfflineDictionaryAvailabilityDialogAfterTime(): Boolean {
        return Calendar.getInstance().time.after(Date(appPreferences.dontShowAlertInternetDialogTime))
    }

    /**
     * Does nothing when a dictionary for the current languages is already usable offline. If one
     * exists but is not ready, the combined internet and offline alert is offered; if none exists,
     * only the plain no-internet dialog is shown.
     */
    override fun showNoInternetDialogWithOfflineDictionariesHandling(activity: Activity) {
        if (!offlineDictionariesProvider.isDictionaryForCurrentLanguagesReadyToUse) {
            if (offlineDictionariesProvider.isThereOfflineDictionaryForCurrentLanguages) {
                showNoInternetAndOfflineDictionaryAvailabilityDialog(activity)
            } else {
                showNoInternetDialog(activity)
            }
        }
    }

    /**
     * Unlike the other gated dialogs, this one has no fallback: before its timestamp passes,
     * nothing is shown.
     */
    override fun showSubscriptionRenewedDialog(activity: Activity) {
        if (isReadyToShowSubscriptionRenewedDialogAfterTime()) {
            showCustomDialogFragment(activity, AlertSubscriptionRenewedDialogFragment())
        }
    }

    private fun isReadyToShowSubscriptionRenewedDialogAfterTime(): Boolean {
        return Calendar.getInstance().time
                .after(Date(appPreferences.dontShowAlertSubscriptionRenewedDialogTime))
    }

    override fun showOfflineDictionaryUsageInfoDialog(activity: Activity) {
        showCustomDialogFragment(activity, AlertUseDictionaryInOfflineModeDialogFragment())
    }

    /**
     * The activity must be a BaseActivity; any other type makes the cast throw ClassCastException.
     */
    override fun showPronunciationDialog(activity: Activity, model: TranslationDisplayModel) {
        val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
        PronunciationDialogFragment.show(supportFragmentManager, model)
    }

    override fun showTextTranslationPronunciationDialog(activity: Activity, text: String, language: String) {
        val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
        PronunciationDialogFragment.show(supportFragmentManager, text, language)
    }

    /**
     * Waits one second on the main thread, then shows the offline-aware no-internet dialog only if
     * the network is still unavailable. A connection that returns within that second produces no
     * dialog.
     */
    override fun showNoInternetDialogAfterDelayIfThereIsStillNoInternet(activity: Activity) {
        val disposable = Single.timer(NETWORK_DIALOG_DELAY_SECONDS.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({ _, _ ->
                    if (!Utils.isNetworkAvailable(activity)) {
                        showNoInternetDialogWithOfflineDictionariesHandling(activity)
                    }
                })
        // Disposing at destroy keeps the timer callback from touching a destroyed activity. The
        // observer is registered only when the activity is a LifecycleOwner, and runOnDestroy's
        // boolean result is not checked here.
        runOnDestroy(activity) { disposable.dispose() }
    }

    override fun showLanguageNotInstalledAlertDialog(context: Context) {
        showInfoDialog(context, R.string.language_not_installed_error)
    }

    override fun showLanguageWillBeDownloadedDialog(context: Context) {
        showInfoDialog(context, R.string.language_packs_are_being_downloaded)
    }

    /**
     * Shows a plain one-button message; passing null as the listener means OK just dismisses the
     * dialog.
     */
    private fun showInfoDialog(context: Context, message: Int) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /**
     * The dialog is not cancelable, so the back key and outside taps do not close it. Each button
     * reports its choice, and onDialogClosed follows every dismissal, including the cancel at
     * destroy.
     */
    override fun showSessionExpiredDialog(context: Context, listener: DismissAwareDialogListener) {
        val dialog = AlertDialog.Builder(context)
                .setMessage(R.string.session_expired)
                .setPositiveButton(R.string.login) { _, _ -> listener.onButtonClick(true) }
                .setNegativeButton(R.string.cancel) { dialog, which -> listener.onButtonClick(false) }
                .setOnDismissListener { dialog -> listener.onDialogClosed() }
                .setCancelable(false)
                .show()

        cancelDialogOnDestroy(context, dialog)

        // The counter is incremented each time the dialog is shown, whichever button is later
        // chosen.
        appPreferences.sessionExpirationDialogCounter = appPreferences.sessionExpirationDialogCounter + 1
    }

    override fun showOfflineDictionaryExpiredDialog(context: Context) {
        showInfoDialog(context, R.string.subscription_expired)
    }

    private fun cancelDialogOnDestroy(context: Context, dialog: AlertDialog) {
        // For a context that is no lifecycle owner the dialog is left open. Cancelling also
        // dismisses, so the listener's onDialogClosed still runs in this case.
        if (!runOnDestroy(context) { if (dialog.isShowing) dialog.cancel() }) {
            LogUtils.logW(LOG_TAG, "Dialog will not be canceled onDestroy, because context is not a LifecycleOwner")
        }
    }

    /** Runs the action when the context, a lifecycle owner, is destroyed; false for any other context. */
    private fun runOnDestroy(context: Context, action: () -> Unit): Boolean {
        // Non-owners get no observer, so the caller decides what to do; for example,
        // cancelDialogOnDestroy logs a warning.
        if (context !is LifecycleOwner) return false
        // The observer is never removed, so the action runs at destroy even if its work already
        // finished. This is why cancelDialogOnDestroy checks isShowing first.
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                action()
            }
        })
        return true
    }

    /**
     * Only the positive button runs the caller's listener; Cancel just dismisses.
     * setCancelable(false) forces a choice between the two buttons.
     */
    override fun showExitApplicationDialog(activity: Activity, onAppExitListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activity)
                .setMessage(R.string.exit_app_info)
                .setCancelable(false)
                .setPositiveButton(R.string.close, onAppExitListener)
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Shared path for the PonsCustomDialogFragment alerts, with the same BaseActivity requirement
     * as the pronunciation dialogs.
     */
    private fun showCustomDialogFragment(activity: Activity, dialogFragment: PonsCustomDialogFragment) {
        val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
        dialogFragment.show(supportFragmentManager)
    }

}
