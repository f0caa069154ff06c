/*
 * Plays free text by TTS or a phrase by translation id, and stops playback.
 */
package com.draritia.onlinedictionary.pronunciation

interface PronunciationPlayer {
    fun playWithTts(text: String, language: String)

    fun playPhrase(translationId: String?, pronunciationLanguage: String, rawTextToSpeak: String)

    fun stop()
}
