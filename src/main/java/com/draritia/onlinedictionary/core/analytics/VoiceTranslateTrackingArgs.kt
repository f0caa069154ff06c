/*
 * Pairs the user's and interlocutor's language codes for voice-translation tracking events.
 */
package com.draritia.onlinedictionary.core.analytics

data class VoiceTranslateTrackingArgs(
    val myLanguageCode: String,
    val interlocutorLanguageCode: String
)
