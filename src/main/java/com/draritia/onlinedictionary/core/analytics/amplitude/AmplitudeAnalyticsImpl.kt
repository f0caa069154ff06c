/*
 * Implements AmplitudeAnalytics by setting up the shared ampli tracker once, when the class is
 * built, and then turning each interface call into one ampli event call. Enum arguments are
 * reduced to their string values (source, method, trackedName) before sending. Nullable codes,
 * messages and languages pass through unchanged. Because ampli is one shared top-level instance,
 * AmplitudeUserInfo works on the same client that is configured in init.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

import android.content.Context

import com.amplitude.api.AmplitudeServerZone
import com.amplitude.api.TrackingOptions
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.analytics.amplitude.ampli.Ampli
import com.draritia.onlinedictionary.core.analytics.amplitude.ampli.LoadOptions
import com.draritia.onlinedictionary.core.analytics.amplitude.ampli.ampli

class AmplitudeAnalyticsImpl(
    context: Context,
) : AmplitudeAnalytics {

    /**
     * Loads ampli for the production environment, then sets its client to the EU server zone and
     * turns off IP address tracking. Events sent after construction use these settings.
     */
    init {
        ampli.apply {
            load(
                appContext = context,
                options = LoadOptions(
                    environment = Ampli.Environment.PRODUCTION
                )
            )
            client.apply {
                setServerZone(AmplitudeServerZone.EU)
                setTrackingOptions(TrackingOptions().disableIpAddress())
            }
        }
    }

    /**
     * Only five tags map to a screen event. Every other TrackerTag, for example
     * TrackerTag.SETTINGS, falls through to Unit and sends nothing. The expression body returns
     * Unit in either case.
     */
    override fun trackScreenViewed(trackerTag: TrackerTag) =
        when (trackerTag) {
            TrackerTag.OCR -> ampli.cameraTranslationViewed()
            TrackerTag.VOICE_TRANSLATE -> ampli.conversationTranslationViewed()
            TrackerTag.ZOOM -> ampli.zoomViewed()
            TrackerTag.RESET_PASSWORD -> ampli.passwordForgottenViewed()
            TrackerTag.REGISTER_EMAIL_INPUT -> ampli.signupEmailViewed()
            else -> Unit
        }

    override fun addToFavourite() {
        ampli.addToFavoritesTapped()
    }

    override fun audioTapped(language: String) {
        ampli.audioTapped(
            language = language,
            source = ""
        )
    }

    override fun newTranslationTapped() {
        ampli.newTranslationTapped()
    }

    /**
     * The tag's trackedName becomes the conversion path, the same property that the paywall and
     * subscription events fill from their tags.
     */
    override fun userGuideViewed(trackedTag: TrackerTag) {
        ampli.userGuideViewed(conversionPath = trackedTag.trackedName)
    }

    override fun conversationTranslationTapped() {
        ampli.conversationTranslationTapped()
    }

    /**
     * Sends the enum's string, so CameraMethod.NEW is reported as "new image".
     */
    override fun cameraTranslationImageSelected(cameraMethod: CameraMethod) {
        ampli.cameraTranslationImageSelected(
            cameraMethod = cameraMethod.method
        )
    }

    override fun instantCameraTranslationUsed(inputLanguage: String, outputLanguage: String) {
        ampli.instantCameraTranslationUsed(
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage,
        )
    }

    override fun conjugationViewed() {
        ampli.conjugationViewed()
    }

    override fun copyTranslationTapped() {
        ampli.copyTranslationTapped()
    }

    override fun exportToTrainerSelected() {
        ampli.exportToTrainerSelected()
    }

    override fun shareTranslationTapped() {
        ampli.shareTranslationTapped()
    }

    override fun textTranslationViewed() {
        ampli.textTranslationViewed()
    }

    /**
     * Flattens analyticsData into event properties. A null cameraMethod is sent as null, while
     * textSource and translationMethod are non-null and always supply strings. For example,
     * TextSource.HISTORY with TranslationMethod.TEXT sends pageSource "history" and
     * translationMethod "text".
     */
    override fun translationCompleted(
        inputLanguage: String?,
        outputLanguage: String?,
        dictionary: String?,
        analyticsData: AnalyticsData
    ) {
        ampli.translationCompleted(
            cameraMethod = analyticsData.cameraMethod?.method,
            dictionary = dictionary,
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage,
            pageSource = analyticsData.textSource.source,
            translationMethod = analyticsData.translationMethod.method
        )
    }

    /**
     * Like translationCompleted, but also carries the error code and description, either of which
     * may be null. Here analyticsData supplies only the camera and translation methods.
     */
    override fun translationFailed(
        inputLanguage: String?,
        outputLanguage: String?,
        errorCode: String?,
        errorDescription: String?,
        analyticsData: AnalyticsData
    ) {
        ampli.translationFailed(
            cameraMethod = analyticsData.cameraMethod?.method,
            errorCode = errorCode,
            errorDescription = errorDescription,
            inputLanguage = inputLanguage,
            outputLanguage = outputLanguage,
            translationMethod = analyticsData.translationMethod.method,
        )
    }

    override fun signInViewed(source: LoginViewSource) {
        ampli.signInViewed(
            conversionPath = source.source
        )
    }

    /**
     * The view source enum becomes the conversion path, so RegisterViewSource.SIGN_IN sends
     * "signin" and LoginViewSource.SUBSCRIPTION_PLAN_SELECTION sends "subscription plan
     * selection".
     */
    override fun signUpViewed(source: RegisterViewSource) {
        ampli.signupViewed(
            conversionPath = source.source
        )
    }

    override fun passwordForgottenSubmitted() {
        ampli.passwordForgottenSubmitted()
    }

    /**
     * The failure events for password reset, sign in, sign out and sign up all pass code and
     * message on as errorCode and errorDescription, nulls included.
     */
    override fun passwordForgottenFailed(code: String?, message: String?) {
        ampli.passwordForgottenFailed(
            errorCode = code,
            errorDescription = message
        )
    }

    /**
     * The login method enum becomes signInMethod, so LoginSource.GOOGLE sends "google".
     * signUpCompleted reuses the same enum for signUpMethod.
     */
    override fun signInCompleted(source: LoginSource) {
        ampli.signInCompleted(
            signInMethod = source.source
        )
    }

    override fun signInFailed(code: String?, message: String?) {
        ampli.signInFailed(
            errorCode = code,
            errorDescription = message
        )
    }

    override fun signOutCompleted() {
        ampli.signOutCompleted()
    }

    override fun signOutFailed(code: String?, message: String?) {
        ampli.signOutFailed(
            errorCode = code,
            errorDescription = message
        )
    }

    override fun signUpFailed(code: String?, message: String?) {
        ampli.signupFailed(
            errorCode = code,
            errorDescription = message
        )
    }

    override fun signUpCompleted(source: LoginSource) {
        ampli.signupCompleted(
            signUpMethod = source.source
        )
    }

    /**
     * The conversion path is fixed to the settings tag, so this event always reports settings,
     * whichever caller triggers it.
     */
    override fun getPremiumCtaTapped() {
        ampli.getPremiumCtaTapped(
            conversionPath = TrackerTag.SETTINGS.trackedName,
        )
    }

    override fun paywallSkipped() {
        ampli.paywallSkipped()
    }

    override fun purchaseRestorationTapped() {
        ampli.purchaseRestorationTapped()
    }

    override fun dictionaryDownloadSkipped() {
        ampli.dictionaryDownloadSkipped()
    }

    /**
     * Each call reports exactly one dictionary and a fixed offline conversion path.
     * dictionaryDownloadConfirmed sends the same fixed values.
     */
    override fun dictionaryDownloadTapped(dictionary: String) {
        ampli.dictionaryDownloadTapped(
            nrOfDictionaries = 1,
            conversionPath = TrackerTag.OFFLINE.trackedName,
            dictionary = dictionary
        )
    }

    override fun dictionaryDownloadConfirmed(dictionary: String) {
        ampli.dictionaryDownloadConfirmed(
            nrOfDictionaries = 1,
            dictionary = dictionary,
            conversionPath = TrackerTag.OFFLINE.trackedName
        )
    }

    override fun dictionaryDeletionTapped() {
        ampli.dictionaryDeletionTapped()
    }

    override fun dictionaryDeletionConfirmed() {
        ampli.dictionaryDeletionConfirmed()
    }

    /**
     * The Boolean trial flag is sent as the text "yes" or "no", and the caller's tag supplies the
     * conversion path.
     */
    override fun subscriptionSubmitted(
        interval: String,
        productId: String,
        isTrial: Boolean,
        trackerTag: TrackerTag
    ) {
        ampli.subscriptionSubmitted(
            interval = interval,
            paymentMethod = "",
            productId = productId,
            subscriptionType = "",
            trial = if (isTrial) "yes" else "no",
            conversionPath = trackerTag.trackedName
        )
    }

    override fun subscriptionSubmissionFailed(errorCode: String?) {
        ampli.subscriptionSubmissionFailed(
            errorCode = errorCode
        )
    }

    /**
     * The caller's tag name is sent as the conversion path of the paywall view.
     */
    override fun paywallViewed(trackerTag: TrackerTag) {
        ampli.paywallViewed(
            conversionPath = trackerTag.trackedName
        )
    }
}
