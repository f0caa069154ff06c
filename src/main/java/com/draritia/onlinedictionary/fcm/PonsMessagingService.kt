/*
 * Firebase Cloud Messaging service that shows the notification part of incoming messages through
 * an injected PonsNotificationManager. Injection happens in onCreate through the application's
 * component. If the application is not a ResultsApplication or has no component, the manager stays
 * uninitialized and notifications are silently dropped. Data payloads and new tokens are only
 * logged.
 */
package com.draritia.onlinedictionary.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.ResultsApplication
import com.draritia.onlinedictionary.data.utils.LogUtils
import com.draritia.onlinedictionary.utils.PonsNotificationManager
import javax.inject.Inject

class PonsMessagingService : FirebaseMessagingService() {


  @Inject
  lateinit var ponsNotificationManager: PonsNotificationManager

  override fun onCreate() {
    super.onCreate()

    (application as? ResultsApplication)?.applicationComponent?.inject(this)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // The notification and data parts are checked separately, so a message that carries both is
    // logged for each.
    remoteMessage.notification?.let { notification ->
      LogUtils.logD(TAG, "received notification: ${notification.title}, message: ${notification.body}")
      handleNotification(notification)
    }

    if (remoteMessage.data.isNotEmpty()) {
      LogUtils.logD(TAG, "received data: ${remoteMessage.data}")
    }
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)

    LogUtils.logD(TAG, "token received")
  }

  private fun handleNotification(notification: RemoteMessage.Notification) {
    // A notification without a body is ignored, and a missing title falls back to the app name
    // string.
    val message: String = notification.body ?: return

    val title: String = notification.title ?: applicationContext.getString(R.string.new_app_name)

    showNotification(title, message)
  }

  private fun showNotification(title: String, message: String) {
    // Injection may not have happened in onCreate
    if (!::ponsNotificationManager.isInitialized) return

    ponsNotificationManager.showRemoteNotification(title, message)
  }

  companion object {

    private const val TAG = "PonsMessagingService"
  }
}
