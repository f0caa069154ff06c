/*
 * Prepares text-to-speech languages on a TextToSpeech engine that is bound to the package
 * com.google.android.tts. Language requests that arrive before the engine finishes initialising
 * are queued. The queue is replayed once initialisation completes.
 */
package com.draritia.onlinedictionary.pronunciation;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.draritia.onlinedictionary.more.domain.UtilsTts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextToSpeechDownloader {

    private boolean isTtsReady = false;

    private List<String> cachedIsoCodesToDownload = new ArrayList<>();

    private final TextToSpeech textToSpeech;

    public TextToSpeechDownloader(Context context) {
        textToSpeech = new TextToSpeech(context,
                status -> onTextToSpeechInit(), "com.google.android.tts");
    }

    /**
     * Sets the ready flag first, so that downloadLanguage applies each queued code immediately
     * instead of queueing it again. The codes are replayed in the order they were added. The last
     * supported code ends up as the engine's current language.
     */
    private void onTextToSpeechInit() {
        isTtsReady = true;
        if (!cachedIsoCodesToDownload.isEmpty()) {
            for (String isoCode : cachedIsoCodesToDownload) {
                downloadLanguage(isoCode);
            }
            cachedIsoCodesToDownload.clear();
        }
    }

    /**
     * Before the engine is ready, codes are only queued, and a code added twice is replayed twice.
     * After it is ready, setLanguage is called unless the engine reports the locale as
     * LANG_NOT_SUPPORTED.
     */
    public void downloadLanguage(String languageIsoCode) {

        if (isTtsReady) {
            Locale localeFromLanguageIsoCode = UtilsTts.INSTANCE.getLocaleFromLanguageIsoCode(languageIsoCode);
            if (textToSpeech.isLanguageAvailable(localeFromLanguageIsoCode) != TextToSpeech.LANG_NOT_SUPPORTED) {
                textToSpeech.setLanguage(localeFromLanguageIsoCode);
            }
        } else {
            cachedIsoCodesToDownload.add(languageIsoCode);
        }
    }
}
