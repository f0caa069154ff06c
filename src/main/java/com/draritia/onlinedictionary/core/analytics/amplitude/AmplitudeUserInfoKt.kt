@file:JvmName("AmplitudeUserInfoKt")

package com.draritia.onlinedictionary.core.analytics.amplitude

/**
 * Matches the "0" that totalAdViewCount starts at and returns to on logout.
 */
private const val AD_VIEW_COUNT_RESET = "0"
