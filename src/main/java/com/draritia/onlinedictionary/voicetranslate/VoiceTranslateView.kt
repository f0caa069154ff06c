/*
 * Lists the screen operations the voice translate presenter drives: progress indicators, result
 * text and button decorations for each side, speak hints, microphone and connectivity checks,
 * dialogs, toasts and navigation to history.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.views.View

interface VoiceTranslateView : View {
    /**
     * Decides between the retry toast and the no-internet dialog after any failure.
     */
    fun isInternetConnectionAvailable(): Boolean
    fun playGuestConversationAnimation()
    fun requestMicrophoneAccess()

    fun showGuestProgress()
    fun hideGuestProgress()
    fun showGuestRecognitionResults(text: String)

    fun showUserProgress()
    fun hideUserProgress()
    fun showUserRecognitionResults(text: String)

    fun flipGuestConversationContainer()
    /**
     * When this returns false, the presenter calls requestMicrophoneAccess instead of starting
     * recognition.
     */
    fun canUseMicrophone(): Boolean
    fun showGuestSpeakButtonDecoration()
    fun hideGuestSpeakButtonDecoration()

    fun showUserSpeakButtonDecoration()
    fun hideUserSpeakButtonDecoration()

    fun showLanguagesInformation(userLanguage: Language, guestLanguage: Language)

    fun showCopiedToClipboardInformation()
    fun showNoInternetDialog()

    fun showVoiceDataNotInstalledDialog()
    fun showSpeakButtonsHints()
    fun hideSpeakButtonsHints()

    fun showTranslationsHistoryScreen()
}
