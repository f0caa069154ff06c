/*
 * Moves the user between screens by building Android intents and starting activities, or by
 * handing off to CrossModuleNavigator for screens it owns. The tab-like screens (main, voice
 * translate, OCR) follow one sequence. It resets the AppModeManager mode flags, sets the flag for
 * the destination, starts the screen with CLEAR_TOP and NO_ANIMATION, and then finishes the
 * calling activity. Every main-screen variant goes through launchMainActivity, which passes its
 * options as intent extras and posts a languages-changed event after launching. Launches made from
 * the injected context rather than an activity add FLAG_ACTIVITY_NEW_TASK. Speech recognition and
 * login-for-result deliver their results back through startActivityForResult with fixed request
 * codes.
 */
package com.draritia.onlinedictionary.navigator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.appmode.AppModeManager
import com.draritia.onlinedictionary.auth.login.LoginActivity
import com.draritia.onlinedictionary.auth.register.RegisterActivity
import com.draritia.onlinedictionary.conjugation.ConjugationTableActivity
import com.draritia.onlinedictionary.conjugation.ConjugationUrlDataModel
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod
import com.draritia.onlinedictionary.core.analytics.amplitude.LoginViewSource
import com.draritia.onlinedictionary.core.analytics.amplitude.RegisterViewSource
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.legacy.speechrecognition.LanguageVariant
import com.draritia.onlinedictionary.main.MainActivity
import com.draritia.onlinedictionary.ocr.OcrActivity
import com.draritia.onlinedictionary.onboarding.OnboardingActivity
import com.draritia.onlinedictionary.onboardinginit.OnboardingInitActivity
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils
import com.draritia.onlinedictionary.splash.SplashActivity
import com.draritia.onlinedictionary.support.language.Language
import com.draritia.onlinedictionary.utils.Utils
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateActivity
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateGuideActivity
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryActivity
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateHistoryDetailsActivity
import com.draritia.onlinedictionary.zoom.TranslationParcelableModel
import com.draritia.onlinedictionary.zoom.ZoomActivity

/**
 * Holds no navigation state of its own; mode flags live in AppModeManager, and the offline setting
 * and speech language live in AppPreferences.
 */
class NavigatorImpl(
    private val context: Context,
    private val eventBusManager: EventBusManager,
    private val appModeManager: AppModeManager,
    private val appPreferences: AppPreferences,
    private val ponsToastNotificationManager: PonsToastNotificationManager,
    private val crossModuleNavigator: CrossModuleNavigator
) : Navigator {

    override fun launchMainScreen(activity: Activity) {
        launchMainActivity(activity)
    }

    override fun launchDictionarySearchFromOtherScreen(
        activity: Activity,
        text: String,
        cameraMethod: CameraMethod
    ) {
        launchMainActivity(activity, textToSearch = text, cameraMethod = cameraMethod)
    }

    override fun launchMachineTranslationFromOtherScreen(
        activity: Activity,
        text: String,
        cameraMethod: CameraMethod
    ) {
        launchMainActivity(
            activity,
            textForMachineTranslation = text,
            cameraMethod = cameraMethod
        )
    }

    override fun launchMainScreenWithOfflineDictionaryAvailabilityDialog(
        activity: Activity,
        displayedText: String?
    ) {
        launchMainActivity(
            activity,
            shouldShowOfflineDictionaryAvailabilityDialog = true,
            textForAutocompletion = displayedText
        )
    }

    override fun launchMainScreenWithOpenedAutocompletion(activity: Activity) {
        launchMainActivity(activity, shouldShowAutocompletion = true)
    }

    override fun launchMainScreenWithOpenedAutocompletion(activity: Activity, text: String) {
        launchMainActivity(
            activity,
            shouldShowAutocompletion = true,
            textForAutocompletion = text
        )
    }

    /**
     * Conditions are checked in order, so the shop wins over OCR when both are true. If neither is
     * set and the network is down, the main screen is opened with should_switch_mode set to true.
     */
    override fun launchProperMainScreen(
        activity: Activity,
        shouldLaunchShop: Boolean,
        shouldLaunchOcr: Boolean
    ) {
        when {
            shouldLaunchShop -> launchShopScreen(activity)
            shouldLaunchOcr -> launchOcrScreen(activity)
            Utils.isNetworkAvailable(context) -> launchMainScreen(activity)
            else -> launchMainScreenAndSwitchModeIfNecessary(activity)
        }
    }

    private fun launchMainScreenAndSwitchModeIfNecessary(activity: Activity) {
        launchMainActivity(activity, shouldSwitchModeOnStart = true)
    }

    /**
     * Each optional argument becomes an extra; with the defaults, MainActivity receives false
     * flags and null texts, which gives a plain main screen.
     */
    private fun launchMainActivity(
        activity: Activity,
        shouldSwitchModeOnStart: Boolean = false,
        shouldShowOfflineDictionaryAvailabilityDialog: Boolean = false,
        textToSearch: String? = null,
        textForMachineTranslation: String? = null,
        shouldShowAutocompletion: Boolean = false,
        textForAutocompletion: String? = null,
        cameraMethod: CameraMethod? = null
    ) {
        // The flags must be cleared before the autocompletion flag is set on the next line,
        // otherwise the reset would wipe it.
        clearNavigationFlags()
        appModeManager.isInAutocompletionMode = shouldShowAutocompletion
        val intent = addTabFlags(Intent(activity, MainActivity::class.java)).apply {
            putExtra("should_switch_mode", shouldSwitchModeOnStart)
            putExtra(
                "should_show_offline_dictionary_availability_dialog",
                shouldShowOfflineDictionaryAvailabilityDialog
            )
            putExtra("extra_text_to_search", textToSearch)
            putExtra("extra_text_for_machine_translation", textForMachineTranslation)
            putExtra("extra_text_for_autocompletion", textForAutocompletion)
            putExtra("camera_method", cameraMethod)
        }
        activity.startActivity(intent)
        // The caller is finished only after startActivity, so the main screen replaces it rather
        // than stacking on top of it.
        finishGivenActivity(activity)
        // Posted on every main-screen launch, whichever variant called this.
        eventBusManager.postLanguagesChanged()
    }

    /**
     * Handled entirely by CrossModuleNavigator; the calling activity is not finished here.
     */
    override fun launchSettingsScreen(activity: Activity) {
        crossModuleNavigator.navigateToMoreScreen()
    }

    override fun launchShopScreen(activity: Activity) {
        crossModuleNavigator.navigateToOfflineScreen()
    }

    override fun launchVoiceTranslateScreen(activity: Activity) {
        // Same reset, set, start, finish sequence as OCR, with the voice-translate mode flag as
        // the one left true.
        clearNavigationFlags()
        appModeManager.isInVoiceTranslateMode = true
        activity.startActivity(addTabFlags(Intent(activity, VoiceTranslateActivity::class.java)))
        finishGivenActivity(activity)
    }

    /**
     * The caller is not finished, so going back returns to it; the uuid may be null and is passed
     * through as it is.
     */
    override fun launchConversationHistoryDetailsScreen(activity: Activity, conversationHistoryUuid: String?) {
        val intent = Intent(activity, VoiceTranslateHistoryDetailsActivity::class.java)
        intent.putExtra("extra_conversation_history_uuid", conversationHistoryUuid)
        activity.startActivity(intent)
    }

    override fun launchVoiceTranslateHistoryScreen(activity: Activity) {
        activity.startActivity(Intent(activity, VoiceTranslateHistoryActivity::class.java))
    }

    override fun launchVoiceTranslateGuideScreen(activity: Activity) {
        activity.startActivity(Intent(activity, VoiceTranslateGuideActivity::class.java))
    }

    /**
     * OCR mode is the only flag left true after the reset, and the caller is finished after the
     * start.
     */
    override fun launchOcrScreen(activity: Activity) {
        clearNavigationFlags()
        appModeManager.isInOcrMode = true
        activity.startActivity(addTabFlags(Intent(activity, OcrActivity::class.java)))
        finishGivenActivity(activity)
    }

    override fun launchLanguagesScreen(activity: Activity, args: LanguagesScreenArgs) {
        // The dictionary selector is chosen if offline mode is on or there is no connection;
        // either one alone is enough. Otherwise the language selector gets the side, text and
        // conversation-mode values from args.
        if (appPreferences.isInOfflineMode || !Utils.isNetworkAvailable(context)) {
            crossModuleNavigator.navigateToDictionarySelectorScreen(activity)
        } else {
            crossModuleNavigator.navigateToLanguageSelectorScreen(
                args.isSourceLanguage,
                args.text,
                args.isConversationMode
            )
        }
    }

    override fun launchPlayStore() {
        val packageToLaunch = context.packageName
        // The market: scheme is tried first; if no installed app handles it, startActivity throws
        // ActivityNotFoundException and the web store URL is used instead.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageToLaunch")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            // NEW_TASK is needed on both attempts because the start comes from a Context, not an
            // Activity; this second call is outside the try.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageToLaunch")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun launchOnboardingScreen(activity: Activity, startFromLastPage: Boolean) {
        // The intent is built from the injected context but started from the activity, so no
        // NEW_TASK flag is needed.
        val intent = Intent(context, OnboardingActivity::class.java).apply {
            putExtra("extra_start_from_last_page", startFromLastPage)
        }
        activity.startActivity(intent)
        finishGivenActivity(activity)
    }

    override fun launchOnboardingInitScreen(activity: Activity, startFromLastPage: Boolean) {
        // Starts the screen with no extras, then finishes the caller.
        activity.startActivity(Intent(context, OnboardingInitActivity::class.java))
        finishGivenActivity(activity)
    }

    override fun launchZoomScreen(model: TranslationDisplayModel) {
        // Started from the injected context, so FLAG_ACTIVITY_NEW_TASK is assigned; the display
        // model is copied field by field into a parcelable model for the extra.
        context.startActivity(Intent(context, ZoomActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(
                "translation_model",
                TranslationParcelableModel.create(
                    model.sourceTranslation,
                    model.targetTranslation,
                    model.sourceLanguageIsoCode,
                    model.targetLanguageIsoCode,
                    model.headword,
                    model.cellType,
                    model.id
                )
            )
        })
    }

    override fun launchSpeechToText(activity: Activity) {
        when {
            // The keyboard is hidden only when AppModeManager reports it visible and the activity
            // has a focused view to hide it from.
            appModeManager.isKeyboardVisible && activity.currentFocus != null -> {
                PresentationUtils.hideKeyboard(activity.currentFocus)
            }
        }
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            when {
                // The intent is checked before any extras are added; if no activity resolves it,
                // only a toast is shown and nothing is launched.
                isNotSupportingSpeechRecognition(this) -> {
                    ponsToastNotificationManager.showShortToast(
                        context,
                        R.string.translation_speech_recognition_error
                    )
                }
                else -> {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.speech_recognition_prompt))
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, getSpeechRecognitionLanguage())
                    // The recognised text comes back to this activity's onActivityResult with
                    // request code 1002.
                    activity.startActivityForResult(this, 1002)
                }
            }
        }
    }

    /**
     * Flags 0 gives an unfiltered query; a null or empty list both count as unsupported.
     */
    private fun isNotSupportingSpeechRecognition(testIntent: Intent): Boolean {
        val intentActivities =
            context.packageManager.queryIntentActivities(testIntent, 0)
        return intentActivities == null || intentActivities.isEmpty()
    }

    private fun getSpeechRecognitionLanguage(): String {
        val sourceSearchLanguage = appPreferences.sourceSearchLanguage
        // An empty stored variant means none has been chosen for this language, so the language's
        // default variant is looked up instead.
        var variantCode: String = appPreferences.getSpeechRecognitionVariant(sourceSearchLanguage)
        if (variantCode.isEmpty()) {
            variantCode = LanguageVariant.getDefaultVariant(Language.getLanguageFromCode(sourceSearchLanguage)).variantCode
        }
        return variantCode
    }

    override fun launchLoginScreen(activity: Activity, destinationSource: LoginViewSource) {
        // CLEAR_TOP means that if a LoginActivity is already in the task, the activities above it
        // are cleared and it is reused.
        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra(LOGIN_VIEW_SOURCE, destinationSource)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    override fun launchLoginScreenForResult(activity: Activity, productId: String?, destinationSource: LoginViewSource) {
        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra(PRODUCT_ID_EXTRAS_NAME, productId)
            putExtra(LOGIN_VIEW_SOURCE, destinationSource)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The result returns to the caller under request code 1000; productId may be null and is
        // still put as an extra.
        activity.startActivityForResult(intent, TRAINER_AUTH_REQUEST_CODE_FOR_RESULT)
    }

    override fun launchRegisterScreen(activity: Activity, destinationSource: RegisterViewSource) {
        // Mirrors the plain login launch: the source goes in as an extra, with CLEAR_TOP added.
        val intent = Intent(activity, RegisterActivity::class.java).apply {
            putExtra(REGISTER_VIEW_SOURCE, destinationSource)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    override fun startTapToTranslateService() {
        crossModuleNavigator.startTapToTranslateService()
    }

    override fun stopTapToTranslateService() {
        crossModuleNavigator.stopTapToTranslateService()
    }

    override fun launchActivityFromNotificationClick(showShop: Boolean, showOcr: Boolean) {
        // NEW_TASK with CLEAR_TASK discards the existing task, so the splash screen becomes the
        // root of a fresh one.
        context.startActivity(Intent(context, SplashActivity::class.java).apply {
            putExtra("launch_shop_screen", showShop)
            putExtra("launch_ocr_screen", showOcr)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    override fun launchConjugationTableScreen(
        activity: Activity,
        conjugationUrlDataModel: ConjugationUrlDataModel?
    ) {
        val intent = Intent(activity, ConjugationTableActivity::class.java).apply {
            putExtra("extra_conjugation_url_data", conjugationUrlDataModel)
        }
        activity.startActivity(intent)
    }

    /**
     * Resets all four mode flags so that at most the one set by the caller afterwards stays true.
     */
    private fun clearNavigationFlags() {
        with(appModeManager) {
            isInResultsMode = false
            isInAutocompletionMode = false
            isInOcrMode = false
            isInVoiceTranslateMode = false
        }
    }

    private fun finishGivenActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * Assigning flags replaces any flags already on the intent rather than adding to them.
     */
    private fun addTabFlags(intent: Intent): Intent =
        intent.apply {
            flags = FLAG_TAB_ACTIVITY
        }

    companion object {
        /**
         * CLEAR_TOP brings an existing instance of the target forward instead of stacking a copy,
         * and NO_ANIMATION makes the switch look like a tab change.
         */
        private const val FLAG_TAB_ACTIVITY =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION

        /**
         * Public keys and request code, shared with the screens that read these extras or results.
         */
        const val LOGIN_VIEW_SOURCE = "loginViewSource"
        const val REGISTER_VIEW_SOURCE = "registerViewSource"
        const val PRODUCT_ID_EXTRAS_NAME = "PRODUCT_ID_EXTRAS_NAME"
        const val TRAINER_AUTH_REQUEST_CODE_FOR_RESULT = 1000
    }
}
