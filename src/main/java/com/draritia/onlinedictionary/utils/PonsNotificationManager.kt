/*
 * Creates the app's notification channel and builds notifications on it. setupNotificationChannel
 * must run on Android O or later before any notification using this channel can appear there.
 * defaultNotificationBuilder returns an unposted builder for callers to finish and post, while
 * showRemoteNotification builds, posts and links a notification to the splash screen in one step.
 */
package com.draritia.onlinedictionary.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.splash.SplashActivity

class PonsNotificationManager(private val context: Context) {

    fun setupNotificationChannel() {
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is named from the app name string and uses default importance; creating
            // it again with the same id is harmless.
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.new_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            context.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(channel)
        }
    }

    /**
     * Sets no title and no tap action; callers add these before building.
     */
    fun defaultNotificationBuilder(text: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.ic_stat_bubble)
            .setColor(context.resources.getColor(R.color.pons_green))
    }

    fun showRemoteNotification(title: String, body: String) {
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(getSplashScreenPendingIntent())
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSmallIcon(R.drawable.ic_stat_bubble)
            .setColor(context.getColor(R.color.pons_green))
            .build()

        // The id comes from the low 32 bits of the current time, so notifications posted in
        // different milliseconds get different ids and don't replace each other.
        val notificationId = System.currentTimeMillis().toInt()
        context.getSystemService(NotificationManager::class.java)!!.notify(notificationId, notification)
    }

    private fun getSplashScreenPendingIntent(): PendingIntent {
        val notifyIntent = Intent(context, SplashActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every
        // notification; FLAG_IMMUTABLE is required on Android 12 and later.
        val notifyPendingIntent = PendingIntent.getActivity(
            context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return notifyPendingIntent
    }
}

/**
 * Channel creation and both builders must use this same id, or notifications land on a channel
 * that was never set up.
 */
internal const val NOTIFICATION_CHANNEL_ID = "pons_channel"
