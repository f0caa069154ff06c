/*
 * Event that carries a list of speech recognition proposals as plain strings.
 */
package com.draritia.onlinedictionary.eventbus

data class SpeechRecognitionReceivedEvent(
  val proposals: List<String>
)
