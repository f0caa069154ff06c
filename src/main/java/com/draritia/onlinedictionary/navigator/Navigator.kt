/*
 * Declares the app's navigation operations: each method opens a screen, the store page or a system
 * feature, or starts or stops the tap-to-translate service. Most take the calling Activity as the
 * launch origin. The notification, zoom, service and store methods take none, so an implementation
 * has to obtain a context another way for them. Screen-specific data travels as parameters such as
 * LanguagesScreenArgs or ConjugationUrlDataModel.
 */
package com.draritia.onlinedictionary.navigator

import android.app.Activity
import com.draritia.onlinedictionary.conjugation.ConjugationUrlDataModel
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel

interface Navigator {
    fun launchMainScreen(activity: Activity)

    fun launchMainScreenWithOpenedAutocompletion(activity: Activity)

    /**
     * Overload of the one-argument version that also hands text to the main screen.
     */
    fun launchMainScreenWithOpenedAutocompletion(activity: Activity, text: String)

    fun launchMainScreenWithOfflineDictionaryAvailabilityDialog(activity: Activity, displayedText: String?)

    fun launchLanguagesScreen(activity: Activity, args: LanguagesScreenArgs)

    fun launchLoginScreen(activity: Activity, destinationSource: LoginViewSource)

    /**
     * productId and the other nullable parameters in this interface leave null handling to the
     * implementation.
     */
    fun launchLoginScreenForResult(activity: Activity, productId: String?, destinationSource: LoginViewSource)

    fun launchShopScreen(activity: Activity)

    fun launchSettingsScreen(activity: Activity)

    fun launchOcrScreen(activity: Activity)

    fun launchOnboardingScreen(activity: Activity, startFromLastPage: Boolean)

    fun launchOnboardingInitScreen(activity: Activity, startFromLastPage: Boolean)

    fun launchRegisterScreen(activity: Activity, source: RegisterViewSource)

    fun launchProperMainScreen(activity: Activity, shouldLaunchShop: Boolean, shouldLaunchOcr: Boolean)

    /**
     * Takes no Activity, unlike launchProperMainScreen, which receives the same two kinds of
     * flags.
     */
    fun launchActivityFromNotificationClick(showShop: Boolean, showOcr: Boolean)

    fun launchConjugationTableScreen(activity: Activity, conjugationUrlDataModel: ConjugationUrlDataModel?)

    fun launchMachineTranslationFromOtherScreen(activity: Activity, text: String, cameraMethod: CameraMethod)

    fun launchDictionarySearchFromOtherScreen(activity: Activity, text: String, cameraMethod: CameraMethod)

    fun launchZoomScreen(model: TranslationDisplayModel)

    fun launchVoiceTranslateScreen(activity: Activity)

    fun launchConversationHistoryDetailsScreen(activity: Activity, conversationHistoryUuid: String?)

    fun launchSpeechToText(activity: Activity)

    fun launchVoiceTranslateHistoryScreen(activity: Activity)

    fun launchVoiceTranslateGuideScreen(activity: Activity)

    /**
     * Paired with stopTapToTranslateService; callers decide when each is invoked.
     */
    fun startTapToTranslateService()

    fun stopTapToTranslateService()

    fun launchPlayStore()

    companion object {
        // Shared key whose fixed string lets every user of it read and write the same entry.
        const val KEY_TRANSLATION_TO_EXPORT = "trans_to_export"
    }
}
