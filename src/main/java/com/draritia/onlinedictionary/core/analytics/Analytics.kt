/*
 * Declares the tracking events the app can report, with one Unit-returning method per event. The
 * events cover page impressions, searches, sign-in, registration and sign-out, password reset, OCR
 * and camera use, text and voice translation, paywall and subscription steps, and offline
 * dictionary download, deletion and purchase. It holds no logic of its own: an implementation
 * decides how each call is recorded, and callers depend only on this contract.
 */
package com.draritia.onlinedictionary.core.analytics

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginSource
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource

interface Analytics {

    /**
     * trackedTag may be null here, unlike sendUserGuideViewed and the paywall methods, which
     * require a TrackerTag.
     */
    fun sendPageImpression(trackedTag: TrackerTag?)

    /**
     * isDictionarySearch and isSuccess are separate flags, so one method covers both search kinds
     * and both outcomes.
     */
    fun sendSearchedEvent(searchString: String?, isDictionarySearch: Boolean, isSuccess: Boolean)

    fun sendLanguageSelectedEvent(languageCode: String?)

    fun sendSignInViewed(source: LoginViewSource)

    fun sendLoginSuccessEvent(source: LoginSource)

    /**
     * Like the other failure methods, this takes a nullable code and message, so implementations
     * must accept either one being absent.
     */
    fun sendSingInFailed(code: String?, message: String?)

    fun sendUserGuideViewed(trackedTag: TrackerTag)

    fun sendPasswordForgottenSubmitted()

    fun sendPasswordForgottenFailed(errorCode: String?, errorDescription: String?)

    fun sendOcrInvokedEvent()

    fun sendOcrResultsNumberEvent(resultsNumber: Int)

    fun sendAddToFavourite()

    fun sendDictionarySearchFromOcrEvent()

    fun sendMachineTranslationFromOcrEvent()

    fun sendAudioTapped(language: String)

    /**
     * The languages and dictionary may be null, but AnalyticsData is required in both the
     * completed and the failed variants.
     */
    fun sendTranslationCompleted(
        inputLanguage: String?,
        outputLanguage: String?,
        dictionary: String?,
        analyticsData: AnalyticsData,
    )

    fun sendTranslationFailed(
        inputLanguage: String?,
        outputLanguage: String?,
        errorCode: String?,
        errorDescription: String?,
        analyticsData: AnalyticsData,
    )

    fun sendCopyTranslationTapped()

    fun sendShareTranslationTapped()

    fun sendInstantCameraTranslationUsed(inputLanguage: String, outputLanguage: String)

    /**
     * Both voice methods take the same args type, and callers may pass it as null.
     */
    fun sendVoiceTranslateInitialLanguagesEvent(args: VoiceTranslateTrackingArgs?)
    fun sendVoiceTranslateResultEvent(args: VoiceTranslateTrackingArgs?)

    fun sendCameraTranslationImageSelected(cameraMethod: CameraMethod)

    fun sendTextTranslationViewed()

    fun sendNewTranslationTapped()

    fun sendConversationTranslationTapped()

    fun sendMachineTranslationButtonClickedEvent()

    fun sendConjugationTableButtonClickedEvent()

    fun eventDictionaryResultsNumber(number: Int)

    fun eventTextTranslationResultsNumber(number: Int)

    fun sendRegisterViewed(source: RegisterViewSource)

    fun sendRegisterFailedEvent(code: String?, message: String?)

    fun sendRegisterSuccessEvent(source: LoginSource)

    fun sendExportToTrainerSelected()

    fun sendSingOutCompleted()

    fun sendSingOutFailed(code: String?, message: String?)

    fun getPremiumCtaTapped()
    fun paywallViewed(trackerTag: TrackerTag)

    fun paywallSkipped(trackerTag: TrackerTag)

    /**
     * Every argument is non-null here, whereas subscriptionSubmissionFailed takes only a nullable
     * error code.
     */
    fun subscriptionSubmitted(interval: String, productId: String, isTrial: Boolean, trackerTag: TrackerTag)

    fun subscriptionSubmissionFailed(errorCode: String?)

    fun purchaseRestorationTapped()

    fun dictionaryDeletionTapped()

    fun dictionaryDeletionConfirmed()

    fun dictionaryDownloadSkipped()

    fun dictionaryDownloadTapped(dictionary: String)

    fun dictionaryDownloadConfirmed(dictionary: String)

    /**
     * productPrice is a non-null Float while productId and currencyCode may be null, so a price
     * can be reported without its currency.
     */
    fun eventOfflineDictionaryPurchased(productId: String?, productPrice: Float, currencyCode: String?)

    fun eventOfflineDictionaryBuyClicked(productId: String?)

    companion object {
        // Constant string reachable as Analytics.TAG without an instance.
        const val TAG = "Analytics"
    }
}
