/*
 * Contract for recognizing speech in a language and stopping recognition.
 */
package com.draritia.onlinedictionary.speechrecognition

import io.reactivex.Single

interface SpeechRecognitionManager {

    fun recognizeSpeech(languageCode: String): Single<List<String>>

    fun stopRecognition()
}
