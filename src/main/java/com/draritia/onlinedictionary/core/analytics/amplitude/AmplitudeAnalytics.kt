/*
 * Declares the analytics events the app can report, one method per user action or screen, so
 * callers depend on this contract and not on the Amplitude client. Most methods take no arguments.
 * The others carry languages, dictionary names, error codes and messages, or the small enums in
 * this package, whose string values become event properties. AmplitudeAnalyticsImpl implements it
 * by forwarding each call to the shared ampli tracker.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

import com.draritia.onlinedictionary.core.analytics.TrackerTag

interface AmplitudeAnalytics {

    fun trackScreenViewed(trackerTag: TrackerTag)

    fun addToFavourite()

    fun audioTapped(language: String)

    fun newTranslationTapped()

    fun userGuideViewed(trackedTag: TrackerTag)

    fun conversationTranslationTapped()

    fun cameraTranslationImageSelected(cameraMethod: CameraMethod)

    fun instantCameraTranslationUsed(inputLanguage: String, outputLanguage: String)

    fun conjugationViewed()

    fun copyTranslationTapped()

    fun exportToTrainerSelected()

    fun shareTranslationTapped()

    fun textTranslationViewed()

    /**
     * Languages and dictionary default to null, so callers may leave out what they do not know.
     * analyticsData has no default because it supplies the page source and the translation method.
     */
    fun translationCompleted(
        inputLanguage: String? = null,
        outputLanguage: String? = null,
        dictionary: String? = null,
        analyticsData: AnalyticsData
    )

    fun translationFailed(
        inputLanguage: String? = null,
        outputLanguage: String? = null,
        errorCode: String? = null,
        errorDescription: String? = null,
        analyticsData: AnalyticsData
    )

    fun signInViewed(source: LoginViewSource)

    fun signUpViewed(source: RegisterViewSource)

    fun passwordForgottenSubmitted()

    fun passwordForgottenFailed(code: String?, message: String?)

    fun signInCompleted(source: LoginSource)

    fun signInFailed(code: String?, message: String?)

    fun signOutCompleted()

    fun signOutFailed(code: String?, message: String?)

    fun signUpFailed(code: String?, message: String?)

    fun signUpCompleted(source: LoginSource)

    fun getPremiumCtaTapped()

    fun paywallSkipped()

    fun purchaseRestorationTapped()

    fun dictionaryDownloadSkipped()

    fun dictionaryDownloadTapped(dictionary: String)

    fun dictionaryDownloadConfirmed(dictionary: String)

    fun dictionaryDeletionTapped()

    fun dictionaryDeletionConfirmed()

    fun subscriptionSubmitted(interval: String, productId: String, isTrial: Boolean, trackerTag: TrackerTag)

    fun subscriptionSubmissionFailed(errorCode: String?)

    fun paywallViewed(trackerTag: TrackerTag)
}
