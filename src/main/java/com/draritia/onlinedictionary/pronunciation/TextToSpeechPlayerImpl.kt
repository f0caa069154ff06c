/*
 * Wraps Android TextToSpeech. Construction starts asynchronous engine setup. A request made before
 * setup finishes is stored in cachedDataToSpeak and replayed from onTtsInitialized. Once the
 * engine is ready, startSpeaking maps the language code to a Locale and checks that a voice is
 * installed. It then either speaks, flushing any queued speech, or invokes
 * languageNotInstalledListener. The progress listener reports only finished utterances, through
 * speakingFinishedListener.
 */
package com.draritia.onlinedictionary.pronunciation

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.draritia.onlinedictionary.more.domain.UtilsTts
import java.util.Locale

class TextToSpeechPlayerImpl(context: Context) : TextToSpeechPlayer {

    private val textToSpeech: TextToSpeech
    private var isReadyToSpeak = false
    /**
     * Holds the text and language code of the latest request made before the engine was ready; a
     * later request replaces an earlier one.
     */
    private var cachedDataToSpeak: Pair<String, String>? = null

    override var languageNotInstalledListener: (() -> Unit)? = null
    override var speakingFinishedListener: (() -> Unit)? = null

    init {
        // The status passed to the init callback is ignored, so onTtsInitialized marks the engine
        // ready whatever that status is.
        textToSpeech = TextToSpeech(context, { onTtsInitialized() }, "com.google.android.tts")
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // No-op
            }

            // Only completion reaches the listeners; starts and errors are dropped.
            override fun onDone(utteranceId: String?) {
                speakingFinishedListener?.invoke()
            }

            override fun onError(utteranceId: String?) {
                // No-op
            }
        })
    }

    private fun onTtsInitialized() {
        isReadyToSpeak = true
        val cachedData = cachedDataToSpeak

        if (cachedData != null) {
            startSpeaking(cachedData.first, cachedData.second)
        }
    }

    override fun startSpeaking(text: String, languageCode: String) {
        val targetLocale = UtilsTts.getLocaleFromLanguageIsoCode(languageCode)

        if (isReadyToSpeak) {
            if (isLanguageAvailable(targetLocale!!)) {
                textToSpeech.language = targetLocale
                // The timestamp gives each utterance an id, and QUEUE_FLUSH drops anything already
                // queued or being spoken.
                val utteranceId = System.currentTimeMillis().toString()
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            } else {
                languageNotInstalledListener?.invoke()
            }
        } else {
            cachedDataToSpeak = Pair(text, languageCode)
        }
    }

    override fun stopSpeaking() {
        // stop() is called only while the engine reports that it is speaking.
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }

    /**
     * Sets the engine language as a side effect. The result is true only when the engine supports
     * the locale at language, country or variant level and the voice it then selects lacks the
     * not-installed feature. A result such as LANG_MISSING_DATA or LANG_NOT_SUPPORTED, or a null
     * voice, gives false.
     */
    private fun isLanguageAvailable(targetLocale: Locale): Boolean {
        return when (textToSpeech.isLanguageAvailable(targetLocale)) {
            TextToSpeech.LANG_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> {
                textToSpeech.language = targetLocale
                val voice = textToSpeech.voice

                val isDownloaded = voice != null && voice.features?.contains(
                    TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED) == false
                if (isDownloaded) {
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }
}
