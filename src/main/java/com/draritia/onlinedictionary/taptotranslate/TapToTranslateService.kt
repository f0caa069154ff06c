/*
 * Runs as a foreground service that watches the clipboard and opens TapToTranslateActivity on
 * every primary-clip change. onStartCommand takes one of two paths: it either starts the
 * foreground notification and registers the listener, or, when the intent carries the private stop
 * action, clears the active flag in preferences and stops itself. The notification's Stop button
 * sends that stop action back to this same service through a PendingIntent. onDestroy unregisters
 * the listener.
 */
package com.draritia.onlinedictionary.taptotranslate

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ClipboardManager
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.ResultsApplication
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.utils.PonsClipboardManager
import com.draritia.onlinedictionary.utils.PonsNotificationManager
import javax.inject.Inject

class TapToTranslateService : Service() {

    private val NOTIFICATION_ID = 700
    private val STOP_SERVICE_ACTION = "stop_tap_to_translate_service"

    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var ponsClipboardManager: PonsClipboardManager
    @Inject
    lateinit var ponsNotificationManager: PonsNotificationManager

    /**
     * Kept as one field so that the instance removed in onDestroy is the same one registered in
     * onStartCommand.
     */
    private val clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        onClipboardChanged()
    }

    override fun onCreate() {
        super.onCreate()
        (application as ResultsApplication).applicationComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        NotificationManagerCompat.from(this).cancelAll()

        // A null intent takes the start branch; START_STICKY lets the system restart the service
        // with a null intent after killing it.
        if (intent != null && STOP_SERVICE_ACTION == intent.action) {
            appPreferences.clearIsTapToServiceActiveFlag()
            stopSelf()
            return START_NOT_STICKY
        } else {
            startForeground(
                NOTIFICATION_ID,
                getNotification(getString(R.string.translate_at_pons_notification_message))
            )
            ponsClipboardManager.setClipboardChangedListener(clipboardListener)
            return START_STICKY
        }
    }

    private fun getNotification(text: String): Notification {
        val stopTapToTranslateIntent = Intent(this, TapToTranslateService::class.java).apply {
            action = STOP_SERVICE_ACTION
        }
        // Request code 0 with FLAG_IMMUTABLE; the intent targets this service, so tapping Stop
        // re-enters onStartCommand with STOP_SERVICE_ACTION.
        val pendingIntentCancel = PendingIntent.getService(
            this,
            0,
            stopTapToTranslateIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return ponsNotificationManager
            .defaultNotificationBuilder(text)
            .addAction(R.drawable.ic_close_black, "Stop", pendingIntentCancel)
            .build()
    }

    override fun onDestroy() {
        ponsClipboardManager.removeClipboardChangedListener(clipboardListener)
        super.onDestroy()
    }

    private fun onClipboardChanged() {
        val intent = Intent(this, TapToTranslateActivity::class.java).apply {
            // Required because the activity is started from a service context, not from an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
