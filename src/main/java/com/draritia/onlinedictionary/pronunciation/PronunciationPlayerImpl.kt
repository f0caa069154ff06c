/*
 * Plays the pronunciation of a phrase, preferring audio fetched through the online repository and
 * falling back to the text-to-speech player. playPhrase stops whatever is sounding, then chooses
 * speech when there is no translation id, offline mode is on or there is no connection; otherwise
 * playUrl asks the repository for a URL and streams it through a MediaPlayer. A failed URL lookup,
 * a bad data source or a playback error all lead to playWithTts with the same text and language.
 * The mediaPlayer field carries over between calls: it is reset and reused, and stop() releases
 * it.
 */
package com.draritia.onlinedictionary.pronunciation

import android.content.Context
import android.media.MediaPlayer
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.utils.ConnectivityReceiver
import java.io.IOException

class PronunciationPlayerImpl(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val textToSpeechPlayer: TextToSpeechPlayer,
    private val onlineRepository: OnlineDictionaryRepository,
    private val eventBusManager: EventBusManager
): PronunciationPlayer {

    /**
     * Null until the first URL plays, and again after stop() or after setting the data source
     * fails.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun playPhrase(
        translationId: String?,
        pronunciationLanguage: String,
        rawTextToSpeak: String
    ) {
        // Stopping first means a new request cuts off both the streamed audio and the speech of
        // the previous one.
        stopCurrentPlayback()
        if (translationId == null
            || appPreferences.isInOfflineMode
            || !ConnectivityReceiver.isConnected(context)
        ) {
            playWithTts(rawTextToSpeak, pronunciationLanguage)
        } else {
            playUrl(translationId, pronunciationLanguage, rawTextToSpeak)
        }
    }

    private fun playUrl(
        translationId: String,
        languageCode: String,
        rawTextToSpeak: String
    ) {
        // If the URL lookup fails, onError falls back to speaking the raw text instead.
        onlineRepository.getTextToSpeechUrl(translationId, languageCode)
            .subscribe(object: EmptySingleObserver<String>() {
                override fun onSuccess(url: String) {
                    try {
                        // reset() returns an existing player to its idle state so that
                        // setDataSource may be called again; a new player is created only when the
                        // field is null.
                        mediaPlayer = mediaPlayer?.apply {
                            reset()
                        } ?: MediaPlayer()

                        mediaPlayer?.apply {
                            setDataSource(url)
                            // Returning true tells MediaPlayer the error was handled, so no
                            // completion callback follows; the fallback then speaks the text.
                            setOnErrorListener { mp, _, _ ->
                                mp.setOnErrorListener(null)
                                onMediaPlayerError(languageCode, rawTextToSpeak)

                                return@setOnErrorListener true
                            }
                            // prepareAsync keeps loading off the calling thread, and playback
                            // starts only once preparation finishes.
                            setOnPreparedListener { mediaPlayer?.start() }

                            prepareAsync()
                        }
                    } catch (e: IOException) {
                        // Failing to set the source releases the player. This path then falls
                        // back to text-to-speech.
                        clearMediaPlayer()
                        onMediaPlayerError(languageCode, rawTextToSpeak)
                    }
                }

                override fun onError(e: Throwable) {
                    onMediaPlayerError(languageCode, rawTextToSpeak)
                }
            })
    }

    override fun playWithTts(text: String, language: String) {
        stopCurrentPlayback()
        textToSpeechPlayer.languageNotInstalledListener = {
            eventBusManager.postShowLanguageNotInstalledAlertDialog()
        }

        textToSpeechPlayer.speakingFinishedListener = {
            textToSpeechPlayer.languageNotInstalledListener = null
            textToSpeechPlayer.speakingFinishedListener = null
        }

        textToSpeechPlayer.startSpeaking(text, language)
    }

    private fun stopCurrentPlayback() {
       // Only stops playback; the player stays allocated so the next URL can reuse it.
       mediaPlayer?.stop()
       textToSpeechPlayer.stopSpeaking()
    }

    override fun stop() {
        stopCurrentPlayback()
        // Releasing here frees the native player, so the next URL request builds a new one.
        clearMediaPlayer()
    }

    private fun clearMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun onMediaPlayerError(languageCode: String, rawTextToSpeak: String) {
        // Note the argument order: playWithTts takes the text first and the language second.
        playWithTts(rawTextToSpeak, languageCode)
    }
}
