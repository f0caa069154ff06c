/*
 * Runs a speech-recognition session for each subscription to the Single returned by
 * recognizeSpeech, sharing one SpeechRecognizer. Each subscription installs a fresh listener and
 * starts listening with a free-form model and a derived language tag. Each recognized candidate is
 * emitted in turn, and toList gathers them into one list when the results arrive. A recognizer
 * error becomes a Throwable that carries its error code. stopRecognition asks the shared
 * recognizer to stop listening.
 */
package com.draritia.onlinedictionary.speechrecognition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.draritia.onlinedictionary.utils.RecognitionListener
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class SpeechRecognitionManagerImpl(context: Context) : SpeechRecognitionManager {

    private val speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)

    override fun recognizeSpeech(languageCode: String): Single<List<String>> {
        // Builds "language-LANGUAGE": "de" gives "de-DE", and "en" gives "en-EN". A code with a
        // region, such as "zh-TW", is a language tag already.
        val appLanguageLocale = Locale(languageCode)
        // Locale lowercases the language, so "DE" also becomes "de-DE".
        val recognizeIntentLocale: String =
            if (languageCode.contains("-")) languageCode
            else "$appLanguageLocale-${appLanguageLocale.toString().uppercase(Locale.ROOT)}"

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.draritia.onlinedictionary")
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, recognizeIntentLocale)
        }

        // Nothing runs until subscription, and each subscription replaces the listener on the
        // shared recognizer.
        return Observable.create<String> { emitter ->
            speechRecognizer.setRecognitionListener(object : RecognitionListener() {
                override fun onResults(results: Bundle?) {
                    // A null bundle or a missing result list completes with an empty list rather
                    // than an error.
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { voiceResults ->
                        for (value in voiceResults) {
                            emitter.onNext(value)
                        }
                    }

                    emitter.onComplete()
                }

                override fun onError(error: Int) {
                    // tryOnError does not throw once the emitter is already terminated or
                    // disposed.
                    emitter.tryOnError(Throwable("Speech recognition error $error"))
                }
            })

            // Android requires SpeechRecognizer methods to be called on the main thread, so the
            // subscription must happen there.
            speechRecognizer.startListening(intent)
        }.toList()
    }

    override fun stopRecognition() {
        speechRecognizer.stopListening()
    }
}
