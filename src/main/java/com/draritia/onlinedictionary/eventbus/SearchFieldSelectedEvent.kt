/*
 * Holds the field's current text; isFromSpeechRecognition is false when the caller omits it.
 */
package com.draritia.onlinedictionary.eventbus

data class SearchFieldSelectedEvent(
    val currentText: String,
    val isFromSpeechRecognition: Boolean = false,
)
