package com.draritia.onlinedictionary.core.analytics.amplitude

import java.io.Serializable

/**
 * Serializable, and every field is an enum, which serializes by name.
 */
data class AnalyticsData(
    val textSource: TextSource,
    val translationMethod: TranslationMethod,
    val cameraMethod: CameraMethod?,
) : Serializable
