/*
 * Declares the app-wide screen state: mutable flags for autocompletion, results, voice, OCR and
 * keyboard, plus the latest activity name. It also declares the calls that move between
 * autocompletion and results, and the calls that react to back presses and activity restarts.
 */
package com.draritia.onlinedictionary.appmode

import android.app.Activity
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData

interface AppModeManager {

    var isInAutocompletionMode: Boolean
    var isInResultsMode: Boolean
    val isInTabletLandscapeMode: Boolean
    var isInVoiceTranslateMode: Boolean
    var isInOcrMode: Boolean
    var isKeyboardVisible: Boolean
    var latestSeenActivityName: String?

    fun handleAppModeOnActivityRestart(activity: Activity, displayedPhrase: String?)

    fun switchAppModeIfNecessary(activity: Activity, onlineQuery: String?)

    fun startAutocompletionMode(currentText: String, isFromSpeechRecognition: Boolean)

    fun startResultsMode(textToTranslate: String, analyticsData: AnalyticsData)

    /**
     * Overload for searches that carry the originally typed text, a full-text-search flag and the
     * language of the chosen autocomplete entry.
     */
    fun startResultsMode(
        textToTranslate: String,
        originalTypedText: String,
        isFtsSearch: Boolean,
        autocompleteEntryLanguage: String?,
        analyticsData: AnalyticsData
    )

    fun startMachineTranslationResultsMode(text: String, analyticsData: AnalyticsData)

    fun handleBackButtonPressed()
}
