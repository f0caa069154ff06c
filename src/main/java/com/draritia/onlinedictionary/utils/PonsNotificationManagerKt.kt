package com.draritia.onlinedictionary.utils

/**
 * Shared by channel setup and both builders. A new value creates a separate channel on installed
 * devices.
 */
internal const val NOTIFICATION_CHANNEL_ID = "pons_channel"
