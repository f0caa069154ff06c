/*
 * Names the translation input mode, with the string sent as the translation method.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class TranslationMethod(val method: String) {
    TEXT("text"),
    CAMERA("camera"),
    VOICE("voice")
}
