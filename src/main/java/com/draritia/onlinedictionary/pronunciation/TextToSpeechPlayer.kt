/*
 * Contract for a speech engine that speaks text in a language and reports completion or a missing
 * language.
 */
package com.draritia.onlinedictionary.pronunciation

interface TextToSpeechPlayer {

    var speakingFinishedListener: (() -> Unit)?
    var languageNotInstalledListener: (() -> Unit)?

    fun startSpeaking(text: String, languageCode: String)

    fun stopSpeaking()
}
