/*
 * Bundles the three enum values that describe how a translation was started. Because it is
 * Serializable, one object can travel with a translation, and AmplitudeAnalyticsImpl flattens it
 * into event properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

import java.io.Serializable

/**
 * cameraMethod is nullable and becomes a null camera property. textSource and translationMethod
 * must always be given.
 */
data class AnalyticsData(
    val textSource: TextSource,
    val translationMethod: TranslationMethod,
    val cameraMethod: CameraMethod?,
) : Serializable

private const val TEXT_SOURCE_TEXT = "text input"

private const val TEXT_SOURCE_FAVOURITE = "favourite"

private const val TEXT_SOURCE_HISTORY = "history"

private const val TRANSLATION_METHOD_TEXT = "text"

private const val TRANSLATION_METHOD_CAMERA = "camera"

private const val TRANSLATION_METHOD_VOICE = "voice"

private const val CAMERA_METHOD_EXISTING_IMAGE = "existing image"

private const val CAMERA_METHOD_NEW_IMAGE = "new image"

private const val SOURCE_SIGN_IN = "signin"

private const val SOURCE_REGISTER = "register"

private const val SOURCE_EMAIL = "email"

private const val SOURCE_FACEBOOK = "facebook"

private const val SOURCE_GOOGLE = "google"

private const val SOURCE_SETTINGS = "settings"

private const val SOURCE_SUBSCRIPTION_PLAN_SELECTION = "subscription plan selection"
