/*
 * Runs a two-sided spoken conversation screen. The user speaks the source search language and the
 * guest speaks the target search language, and both are read from preferences. When a side presses
 * its speak button, speech recognition runs in that side's language. The first recognized phrase
 * is shown, then translated with the last three saved sentences as context. The translation is
 * shown on the other side, spoken aloud and recorded in the conversation saver. isUserSpeaking and
 * isGuestSpeaking stop both sides from recording at once, and attach normalizes the language pair
 * that afterInit, onShowScreen and tracking later read.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.ads.AdsManager
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.VoiceTranslateTrackingArgs
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver
import com.draritia.onlinedictionary.domain.usecases.TranslateVoiceChatMessageUseCase
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.SaveConversationHistoryUseCase
import com.draritia.onlinedictionary.presenters.BasePresenter
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManager
import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.utils.PonsClipboardManager
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VoiceTranslatePresenter @Inject constructor(
    private val uiSchedulerProvider: UISchedulerProvider,
    private val preferences: AppPreferences,
    private val translateVoiceChatMessageUseCase: TranslateVoiceChatMessageUseCase,
    private val speechRecognitionManager: SpeechRecognitionManager,
    private val textToSpeechPlayer: TextToSpeechPlayer,
    private val clipboardManager: PonsClipboardManager,
    private val voiceTranslateConversationSaver: VoiceTranslateConversationSaver,
    private val saveConversationHistoryUseCase: SaveConversationHistoryUseCase,
    private val adsManager: AdsManager,
    private val analytics: Analytics
) : BasePresenter<VoiceTranslateView>() {

    /**
     * Each flag is set by its side's start and cleared by its stop. While one is true, the other
     * side's start and stop calls are ignored.
     */
    private var isGuestSpeaking = false
    private var isUserSpeaking = false

    /**
     * Holds the latest recognition subscription so detach can dispose it.
     */
    private var speechRecognitionDisposable: Disposable? = null

    companion object {
        private val DEFAULT_LANGUAGE_PRIMARY = Language.ENGLISH
        private val DEFAULT_LANGUAGE_SECONDARY = Language.GERMAN
    }

    override fun attach() {
        initialize()
    }

    private fun initialize() {
        ensureSupportedLanguagesSelected()
        showGuestContainerRotationAnimationIfFeatureWasNotUsedYet()
    }

    fun afterInit() {
        showLanguagesInformation()
        setTtsListeners()
        view?.showSpeakButtonsHints()
    }

    /**
     * Rewrites the two preferred languages into a distinct pair that supports conversation mode. A
     * single-direction source becomes its base language, and an unsupported source becomes
     * English. An unsupported target, or one equal to the source, becomes English, or German when
     * the source is already English. For example, source English with target English ends as
     * English and German.
     */
    private fun ensureSupportedLanguagesSelected() {
        var primaryLanguage = getSourceLanguage()
        var secondaryLanguage = getTargetLanguage()

        if (primaryLanguage.isSingleDirection) {
            primaryLanguage = primaryLanguage.baseLanguage
        }

        if (!primaryLanguage.isConversationModeSupported) {
            primaryLanguage = DEFAULT_LANGUAGE_PRIMARY
        }

        if (!secondaryLanguage.isConversationModeSupported || primaryLanguage == secondaryLanguage) {
            secondaryLanguage = DEFAULT_LANGUAGE_PRIMARY
            if (primaryLanguage == secondaryLanguage) {
                secondaryLanguage = DEFAULT_LANGUAGE_SECONDARY
            }
        }

        // Writing the pair back means every later preference read uses the corrected codes:
        // recognition, translation, speech, saving and tracking.
        preferences.sourceSearchLanguage = primaryLanguage.isoCode
        preferences.targetSearchLanguage = secondaryLanguage.isoCode
    }

    private fun showLanguagesInformation() {
        view?.let {
            it.showLanguagesInformation(
                userLanguage = getSourceLanguage(),
                guestLanguage = getTargetLanguage()
            )

        }
    }

    private fun getSourceLanguage(): Language =
        Language.getLanguageFromCode(preferences.sourceSearchLanguage)

    private fun getTargetLanguage(): Language =
        Language.getLanguageFromCode(preferences.targetSearchLanguage)

    /**
     * The feature counts as used once either side starts speaking or the rotate button is pressed.
     */
    private fun showGuestContainerRotationAnimationIfFeatureWasNotUsedYet() {
        if (!preferences.wasVoiceTranslateUsedBefore()) {
            view?.playGuestConversationAnimation()
        }
    }

    /**
     * Stops playback, removes both TTS listeners, halts recognition and disposes the recognition
     * subscription.
     */
    override fun detach() {
        stopSentencePronunciationPlayback()
        clearTtsListeners()
        speechRecognitionManager.stopRecognition()
        speechRecognitionDisposable?.dispose()
    }

    private fun stopSentencePronunciationPlayback() {
        textToSpeechPlayer.stopSpeaking()
    }

    /**
     * isUserSpeaking is set even when onStartSpeaking only requests microphone access. It stays
     * set until onUserStopSpeaking, and meanwhile it blocks guest input.
     */
    fun onUserStartSpeaking() {
        if (!isGuestSpeaking) {
            isUserSpeaking = true
            onStartSpeaking(guest = false)
        }
    }

    fun onUserStopSpeaking() {
        if (!isGuestSpeaking) {
            onStopSpeaking(guest = false)
            isUserSpeaking = false
        }
    }

    fun onGuestStartSpeaking() {
        if (!isUserSpeaking) {
            isGuestSpeaking = true
            onStartSpeaking(guest = true)
        }
    }

    fun onGuestStopSpeaking() {
        if (!isUserSpeaking) {
            onStopSpeaking(guest = true)
            isGuestSpeaking = false
        }
    }

    /**
     * Without microphone access, this only asks for it. Otherwise it hides the hints, stops any
     * ongoing pronunciation and decorates the pressed side. It then marks the feature used and
     * subscribes to recognition in that side's language: target for the guest, source for the
     * user.
     */
    private fun onStartSpeaking(guest: Boolean) {
        view?.let {
            if (it.canUseMicrophone()) {
                it.hideSpeakButtonsHints()
                stopSentencePronunciationPlayback()

                if (guest) {
                    it.showGuestSpeakButtonDecoration()
                    it.showGuestProgress()
                } else {
                    it.showUserSpeakButtonDecoration()
                    it.showUserProgress()
                }

                preferences.setWasVoiceTranslateUsedBefore(true)

                val languageCode = if (guest) {
                    preferences.targetSearchLanguage
                } else {
                    preferences.sourceSearchLanguage
                }

                val recognitionObservable = speechRecognitionManager.recognizeSpeech(languageCode)
                // The guest flag travels with the results so the translation is routed to the
                // opposite side.
                speechRecognitionDisposable = recognitionObservable
                    .subscribe(
                        { result -> onRecognitionResultsReceived(result, guest) },
                        { onRecognitionError() }
                    )
            } else {
                it.requestMicrophoneAccess()
            }
        }
    }

    /**
     * Only the button decoration is hidden here. The progress indicator stays until results or an
     * error arrive.
     */
    private fun onStopSpeaking(guest: Boolean) {
        speechRecognitionManager.stopRecognition()

        if (guest) {
            view?.hideGuestSpeakButtonDecoration()
        } else {
            view?.hideUserSpeakButtonDecoration()
        }
    }

    /**
     * Only the first recognition hypothesis is used, and first() throws if the list is empty.
     * Context is the last three sentences that the saver returns for this side. The speaker's
     * progress is swapped for the recognized text while the listener's progress shows during
     * translation.
     */
    private fun onRecognitionResultsReceived(recognitionResults: List<String>, guest: Boolean) {
        val conversationHistory = voiceTranslateConversationSaver
            .getAllSentences(guest)
            .takeLast(3)
        val firstRecognitionResult = recognitionResults.first()

        if (guest) {
            view?.let {
                it.hideGuestProgress()
                it.showGuestRecognitionResults(firstRecognitionResult)
                it.showUserProgress()
            }

            val guestTargetLanguage = preferences.targetSearchLanguage
            val userLanguage = preferences.sourceSearchLanguage
            // Guest speech is translated from the target language into the user's source language,
            // then shown, spoken and saved on the user's side.
            translateVoiceChatMessageUseCase.create(
                TranslateVoiceChatMessageUseCase.Params(
                    firstRecognitionResult,
                    guestTargetLanguage,
                    userLanguage,
                    conversationHistory
                )
            ).subscribe(object : EmptySingleObserver<String>() {
                override fun onSuccess(translatedMessage: String) {
                    sendTranslationResultEvent()
                    view?.let {
                        it.hideUserProgress()
                        it.showUserRecognitionResults(translatedMessage)
                    }
                    textToSpeechPlayer.startSpeaking(translatedMessage, preferences.sourceSearchLanguage)
                    voiceTranslateConversationSaver.saveGuestAnswer(firstRecognitionResult, translatedMessage)
                }

                override fun onError(error: Throwable) {
                    onSentenceTranslationError()
                }
            })
        } else {
            view?.let {
                it.hideUserProgress()
                it.showUserRecognitionResults(firstRecognitionResult)
                it.showGuestProgress()
            }

            val userSourceLanguage = preferences.sourceSearchLanguage
            val guestTargetLanguage = preferences.targetSearchLanguage
            // User speech is translated in the opposite direction, from source to target, for the
            // guest's side.
            translateVoiceChatMessageUseCase.create(
                TranslateVoiceChatMessageUseCase.Params(
                    firstRecognitionResult,
                    userSourceLanguage,
                    guestTargetLanguage,
                    conversationHistory
                )
            ).subscribe(object : EmptySingleObserver<String>() {
                override fun onSuccess(translatedMessage: String) {
                    sendTranslationResultEvent()
                    view?.let {
                        it.hideGuestProgress()
                        it.showGuestRecognitionResults(translatedMessage)
                    }
                    textToSpeechPlayer.startSpeaking(translatedMessage, preferences.targetSearchLanguage)
                    voiceTranslateConversationSaver.saveUserAnswer(firstRecognitionResult, translatedMessage)
                }

                override fun onError(error: Throwable) {
                    onSentenceTranslationError()
                }
            })
        }
    }

    private fun sendTranslationResultEvent() {
        analytics.sendVoiceTranslateResultEvent(buildTrackingArgs())
    }

    private fun onSentenceTranslationError() {
        showErrorInfo()
    }

    private fun onRecognitionError() {
        showErrorInfo()
    }

    /**
     * Both progress indicators are hidden because either side may be waiting. A toast appears when
     * online; otherwise the no-internet dialog is shown.
     */
    private fun showErrorInfo() {
        view?.let {
            it.hideGuestProgress()
            it.hideUserProgress()
            if (it.isInternetConnectionAvailable()) {
                it.showToast(R.string.voice_translate_retry_error_mesage)
            } else {
                it.showNoInternetDialog()
            }
        }
    }

    fun onRotateButtonClicked() {
        preferences.setWasVoiceTranslateUsedBefore(true)
        view?.flipGuestConversationContainer()
    }

    fun onSpeakUserResult(result: String) {
        val sourceLanguage = preferences.sourceSearchLanguage
        speakResultCheckingVoiceData(result, sourceLanguage)
    }

    fun onSpeakGuestResult(result: String) {
        val targetLanguage = preferences.targetSearchLanguage
        speakResultCheckingVoiceData(result, targetLanguage)
    }

    /**
     * Blank text is ignored. The not-installed listener clears itself after firing, so the dialog
     * appears at most once per request. Earlier playback is stopped before the new text starts.
     */
    private fun speakResultCheckingVoiceData(result: String, languageCode: String) {
        val trimmedResult = result.trim()
        if (trimmedResult.isNotEmpty()) {
            textToSpeechPlayer.languageNotInstalledListener = {
                view?.showVoiceDataNotInstalledDialog()
                textToSpeechPlayer.languageNotInstalledListener = null
            }
            stopSentencePronunciationPlayback()
            textToSpeechPlayer.startSpeaking(trimmedResult, languageCode)
        }
    }

    fun onCopyUserResult(result: String) {
        copyResultToClipboard(result)
    }

    fun onCopyGuestResult(result: String) {
        copyResultToClipboard(result)
    }

    /**
     * Surrounding whitespace is trimmed, and blank results are neither copied nor confirmed.
     */
    private fun copyResultToClipboard(result: String) {
        val trimmedResult = result.trim()
        if (trimmedResult.isNotEmpty()) {
            clipboardManager.setText(trimmedResult)
            view?.showCopiedToClipboardInformation()
        }
    }

    /**
     * Sends the current language pair to analytics. The saver is prepared with the same pair so
     * saved messages match it.
     */
    fun onShowScreen() {
        analytics.sendVoiceTranslateInitialLanguagesEvent(buildTrackingArgs())
        prepareConversationSaver()
    }

    private fun buildTrackingArgs() =
        VoiceTranslateTrackingArgs(
            getSourceLanguage().isoCode,
            getTargetLanguage().isoCode
        )

    private fun prepareConversationSaver() {
        voiceTranslateConversationSaver.prepare(
            preferences.sourceSearchLanguage,
            preferences.targetSearchLanguage
        )
    }

    fun onHideScreen() {
        stopSentencePronunciationPlayback()
        saveConversationHistory()
    }

    /**
     * Persists only when the saver reports data. The empty observer ignores both completion and
     * errors, and the saver is not cleared here.
     */
    private fun saveConversationHistory() {
        if (voiceTranslateConversationSaver.hasDataToSave()) {
            saveConversationHistoryUseCase.create(
                SaveConversationHistoryUseCase.Params(
                    voiceTranslateConversationSaver.getConversationHistoryFromMessages()
                )
            ).subscribe(object : EmptyCompletableObserver() {})
        }
    }

    /**
     * Saves without checking hasDataToSave. The saver is cleared only when the save completes, and
     * the history screen opens either way.
     */
    fun onShowHistoryClicked() {
        saveConversationHistoryUseCase.create(
            SaveConversationHistoryUseCase.Params(
                voiceTranslateConversationSaver.getConversationHistoryFromMessages()
            )
        ).subscribe(object : EmptyCompletableObserver() {
            override fun onError(e: Throwable) {
                view?.showTranslationsHistoryScreen()
            }

            override fun onComplete() {
                voiceTranslateConversationSaver.clear()
                view?.showTranslationsHistoryScreen()
            }
        })

    }

    private fun clearTtsListeners() {
        textToSpeechPlayer.speakingFinishedListener = null
        textToSpeechPlayer.languageNotInstalledListener = null
    }

    /**
     * Only the finished-speaking hook is set here. The not-installed hook is attached per playback
     * request in speakResultCheckingVoiceData.
     */
    private fun setTtsListeners() {
        textToSpeechPlayer.speakingFinishedListener = {
            showInterstitialAdAfterDelay()
        }
    }

    /**
     * Waits one second on the UI scheduler after speech finishes before checking whether an ad
     * should appear.
     */
    private fun showInterstitialAdAfterDelay() {
        Completable
            .timer(1, TimeUnit.SECONDS, uiSchedulerProvider.getScheduler())
            .subscribe {
                showInterstitialAdIfNecessary()
            }
    }

    /**
     * An interstitial requires more than one saved message and preference approval; with zero or
     * one message nothing is shown.
     */
    private fun showInterstitialAdIfNecessary() {
        if (voiceTranslateConversationSaver.getConversationHistoryFromMessages().messages.size > 1
            && preferences.shouldShowInterstitialAdDuringConversation()
        ) {
            adsManager.showInterstitialForVoiceTranslateScreen()
        }
    }

}
