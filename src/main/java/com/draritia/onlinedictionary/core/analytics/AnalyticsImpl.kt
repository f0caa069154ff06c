/*
 * Routes each app analytics event to some mix of Firebase, Facebook and Amplitude trackers, mostly
 * passing arguments through unchanged. Which trackers an event reaches is fixed per method, and a
 * few methods filter: null page tags and paywall skips outside onboarding are dropped. Two flags
 * remember whether the dictionary results on screen came from an OCR search.
 * sendDictionarySearchFromOcrEvent sets them, eventDictionaryResultsNumber advances them, and
 * sendMachineTranslationButtonClickedEvent reads them to pick its Firebase event. Because that
 * state spans calls, those three must be called in the order the user's actions happen.
 */
package com.draritia.onlinedictionary.core.analytics

import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker

/**
 * The three trackers are supplied by the caller; apart from the two OCR flags, the class keeps no
 * state of its own.
 */
class AnalyticsImpl(
    private val firebaseTracker: FirebaseAnalyticsTracker,
    private val facebookTracker: FacebookAnalytics,
    private val amplitudeAnalytics: AmplitudeAnalytics
) : Analytics {

    // region Fields
    private var isShowingDictionaryResultFromOcr = false
    /**
     * Works together with isShowingDictionaryResultFromOcr. The first results count after an OCR
     * search belongs to that search and sets this flag. The second count means a new search, so it
     * clears the OCR state.
     */
    private var willShowNewDictionaryResultsAfterResultsFromOcr = false
    // endregion

    // region Public Methods
    override fun sendPageImpression(trackedTag: TrackerTag?) {
        // A null tag logs nothing. Any non-null tag, NOT_TRACKED included, goes to both Firebase
        // and Amplitude.
        trackedTag?.let {
            firebaseTracker.logPageViewEvent(trackedTag)
            amplitudeAnalytics.trackScreenViewed(trackedTag)
        }
    }

    override fun eventDictionaryResultsNumber(number: Int) {
        firebaseTracker.eventDictionaryResultsNumber(number)
        // Example: after an OCR search, the first call (say 5 results) sets the second flag. The
        // next call (say 3) clears isShowingDictionaryResultFromOcr, so later machine translation
        // clicks log the ordinary event. With neither flag set, only the count is logged.
        when {
            willShowNewDictionaryResultsAfterResultsFromOcr -> {
                isShowingDictionaryResultFromOcr = false
            }
            isShowingDictionaryResultFromOcr -> {
                willShowNewDictionaryResultsAfterResultsFromOcr = true
            }
        }
    }

    override fun eventTextTranslationResultsNumber(number: Int) {
        firebaseTracker.eventTextTranslationResultsNumber(number)
    }

    override fun eventOfflineDictionaryBuyClicked(productId: String?) {
        firebaseTracker.eventOfflineDictionaryBuyClicked(productId)
    }

    override fun eventOfflineDictionaryPurchased(productId: String?, productPrice: Float, currencyCode: String?) {
        // Firebase receives only the product id; price and currency go to Facebook alone.
        firebaseTracker.eventOfflineDictionaryPurchased(productId)
        facebookTracker.logOfflineDictionaryPurchased(
            productId,
            productPrice,
            currencyCode
        )
    }

    override fun sendSearchedEvent(searchString: String?, isDictionarySearch: Boolean, isSuccess: Boolean) {
        // Searches are reported to Facebook only.
        facebookTracker.logSearchedEvent(
            searchString,
            isDictionarySearch,
            isSuccess
        )
    }

    override fun sendLanguageSelectedEvent(languageCode: String?) {
        firebaseTracker.logLanguageSelectedEvent(languageCode)
    }

    override fun sendMachineTranslationButtonClickedEvent() {
        // While the OCR flag is set, the click is logged as the OCR-specific event that
        // sendMachineTranslationFromOcrEvent also logs.
        when {
            isShowingDictionaryResultFromOcr -> {
                firebaseTracker.logMachineTranslationAfterDictionarySearchFromOcrEvent()
            }
            else -> {
                firebaseTracker.logMachineTranslationButtonClickedEvent()
            }
        }
    }

    override fun sendLoginSuccessEvent(source: LoginSource) {
        firebaseTracker.logLoginSuccessEvent()
        // Only Amplitude receives the login source; the Firebase event carries no arguments.
        amplitudeAnalytics.signInCompleted(source)
    }

    /**
     * This is the only event in this class that is sent to all three trackers.
     */
    override fun sendRegisterSuccessEvent(source: LoginSource) {
        firebaseTracker.logRegisterSuccessEvent()
        facebookTracker.logRegistrationCompleted()
        amplitudeAnalytics.signUpCompleted(source)
    }

    override fun sendOcrInvokedEvent() {
        firebaseTracker.logOcrInvokedEvent()
    }

    override fun sendDictionarySearchFromOcrEvent() {
        firebaseTracker.logDictionarySearchFromOcrEvent()
        // Resetting the second flag restarts the two-step count. A new OCR search is then tracked
        // even if a later results count had already ended the previous one.
        isShowingDictionaryResultFromOcr = true
        willShowNewDictionaryResultsAfterResultsFromOcr = false
    }

    override fun sendMachineTranslationFromOcrEvent() {
        // Logs the same Firebase event as a button click in the OCR state, but leaves both flags
        // untouched.
        firebaseTracker.logMachineTranslationAfterDictionarySearchFromOcrEvent()
    }

    override fun sendOcrResultsNumberEvent(resultsNumber: Int) {
        firebaseTracker.logOcrResultsNumberEvent(resultsNumber)
    }

    override fun sendConjugationTableButtonClickedEvent() {
        firebaseTracker.logConjugationTableButtonClickedEvent()
        amplitudeAnalytics.conjugationViewed()
    }

    override fun sendVoiceTranslateInitialLanguagesEvent(args: VoiceTranslateTrackingArgs?) {
        // args may be null and is forwarded as is; the null case is left to the Firebase tracker.
        firebaseTracker.logVoiceTranslateInitialLanguagesEvent(args)
    }

    override fun sendVoiceTranslateResultEvent(args: VoiceTranslateTrackingArgs?) {
        firebaseTracker.logVoiceTranslateResultEvent(args)
    }

    /**
     * From here to the end, every method reports to Amplitude alone.
     */
    override fun sendAddToFavourite() {
        amplitudeAnalytics.addToFavourite()
    }

    override fun sendAudioTapped(language: String) {
        amplitudeAnalytics.audioTapped(language)
    }

    override fun sendNewTranslationTapped() {
        amplitudeAnalytics.newTranslationTapped()
    }

    override fun sendUserGuideViewed(trackedTag: TrackerTag) {
        amplitudeAnalytics.userGuideViewed(trackedTag)
    }

    override fun sendConversationTranslationTapped() {
        amplitudeAnalytics.conversationTranslationTapped()
    }

    override fun sendCameraTranslationImageSelected(cameraMethod: CameraMethod) {
        amplitudeAnalytics.cameraTranslationImageSelected(cameraMethod)
    }

    override fun sendInstantCameraTranslationUsed(inputLanguage: String, outputLanguage: String) {
        amplitudeAnalytics.instantCameraTranslationUsed(
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage
        )
    }

    override fun sendCopyTranslationTapped() {
        amplitudeAnalytics.copyTranslationTapped()
    }

    override fun sendExportToTrainerSelected() {
        amplitudeAnalytics.exportToTrainerSelected()
    }

    override fun sendShareTranslationTapped() {
        amplitudeAnalytics.shareTranslationTapped()
    }

    override fun sendTextTranslationViewed() {
        amplitudeAnalytics.textTranslationViewed()
    }

    override fun sendTranslationCompleted(
        inputLanguage: String?,
        outputLanguage: String?,
        dictionary: String?,
        analyticsData: AnalyticsData
    ) {
        // All four values are forwarded by name; the nullable languages and dictionary reach
        // Amplitude unchanged, null included.
        amplitudeAnalytics.translationCompleted(
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage,
            dictionary = dictionary,
            analyticsData = analyticsData
        )
    }

    override fun sendTranslationFailed(
        inputLanguage: String?,
        outputLanguage: String?,
        errorCode: String?,
        errorDescription: String?,
        analyticsData: AnalyticsData
    ) {
        amplitudeAnalytics.translationFailed(
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage,
            errorCode = errorCode,
            errorDescription = errorDescription,
            analyticsData = analyticsData
        )
    }

    override fun sendSingInFailed(code: String?, message: String?) {
        // code and message may be null and pass through unchanged.
        amplitudeAnalytics.signInFailed(code, message)
    }

    override fun sendSingOutCompleted() {
        amplitudeAnalytics.signOutCompleted()
    }

    override fun sendSingOutFailed(code: String?, message: String?) {
        amplitudeAnalytics.signOutFailed(code, message)
    }

    override fun sendRegisterFailedEvent(code: String?, message: String?) {
        amplitudeAnalytics.signUpFailed(code, message)
    }

    override fun sendSignInViewed(source: LoginViewSource) {
        amplitudeAnalytics.signInViewed(source)
    }

    override fun sendRegisterViewed(source: RegisterViewSource) {
        amplitudeAnalytics.signUpViewed(source)
    }

    override fun sendPasswordForgottenSubmitted() {
        amplitudeAnalytics.passwordForgottenSubmitted()
    }

    override fun sendPasswordForgottenFailed(errorCode: String?, errorDescription: String?) {
        // Renames the error fields to the code and message parameters that Amplitude's method
        // takes.
        amplitudeAnalytics.passwordForgottenFailed(
            code = errorCode,
            message = errorDescription
        )
    }

    override fun getPremiumCtaTapped() {
        amplitudeAnalytics.getPremiumCtaTapped()
    }

    override fun paywallSkipped(trackerTag: TrackerTag) {
        // Only a skip on the onboarding paywall is reported, and the tag itself is not passed on.
        // Any other tag, such as SETTINGS, returns without logging.
        when (trackerTag) {
            TrackerTag.ONBOARDING -> {
                amplitudeAnalytics.paywallSkipped()
            }

            else -> return
        }
    }

    override fun purchaseRestorationTapped() {
        amplitudeAnalytics.purchaseRestorationTapped()
    }

    override fun dictionaryDownloadSkipped() {
        amplitudeAnalytics.dictionaryDownloadSkipped()
    }

    override fun dictionaryDownloadTapped(dictionary: String) {
        amplitudeAnalytics.dictionaryDownloadTapped(dictionary = dictionary)
    }

    override fun dictionaryDownloadConfirmed(dictionary: String) {
        amplitudeAnalytics.dictionaryDownloadConfirmed(dictionary = dictionary)
    }

    override fun dictionaryDeletionTapped() {
        amplitudeAnalytics.dictionaryDeletionTapped()
    }

    override fun dictionaryDeletionConfirmed() {
        amplitudeAnalytics.dictionaryDeletionConfirmed()
    }

    override fun subscriptionSubmitted(
        interval: String,
        productId: String,
        isTrial: Boolean,
        trackerTag: TrackerTag
    ) {
        // Unlike paywallSkipped, this passes the tag to Amplitude with no filtering.
        amplitudeAnalytics.subscriptionSubmitted(
            interval = interval,
            productId = productId,
            isTrial = isTrial,
            trackerTag = trackerTag
        )
    }

    override fun subscriptionSubmissionFailed(errorCode: String?) {
        amplitudeAnalytics.subscriptionSubmissionFailed(errorCode = errorCode)
    }

    override fun paywallViewed(trackerTag: TrackerTag) {
        // Every tag is forwarded, including NOT_TRACKED.
        amplitudeAnalytics.paywallViewed(trackerTag = trackerTag)
    }
    // endregion
}
