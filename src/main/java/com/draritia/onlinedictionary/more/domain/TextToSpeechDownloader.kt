/*
 * Asks the text-to-speech engine named in UtilsTts to switch to a language, which it does only
 * when the engine does not report the language as unsupported. Codes requested before the init
 * callback runs are queued, then replayed and cleared by that callback.
 */
package com.draritia.onlinedictionary.more.domain

import android.content.Context
import android.speech.tts.TextToSpeech

class TextToSpeechDownloader(context: Context) {
    private var isTtsReady = false

    private val cachedIsoCodesToDownload = mutableListOf<String>()
    private val textToSpeech = TextToSpeech(context, { onTextToSpeechInit() }, UtilsTts.GOOGLE_TTS_ENGINE)

    private fun onTextToSpeechInit() {
        isTtsReady = true

        if (cachedIsoCodesToDownload.isNotEmpty()) {
            cachedIsoCodesToDownload.forEach { downloadLanguage(it) }
            cachedIsoCodesToDownload.clear()
        }
    }

    @Suppress("DEPRECATION")
    fun downloadLanguage(languageIsoCode: String) {
        if (isTtsReady) {
            val locale = UtilsTts.getLocaleFromLanguageIsoCode(languageIsoCode)

            // Missing-data results still pass this check.
            if (textToSpeech.isLanguageAvailable(locale) != TextToSpeech.LANG_NOT_SUPPORTED) {
                textToSpeech.language = locale
            }
        } else {
            cachedIsoCodesToDownload.add(languageIsoCode)
        }
    }

}
