package com.draritia.onlinedictionary.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import javax.inject.Inject

/**
 * Helper class to support the navigation across the main and feature modules in the application.
 */
class CrossModuleNavigator @Inject constructor(
    private val context: Context
) {

    /**
     * Navigates to the main screen.
     */
    fun navigateToMainScreen() = navigateToAction("com.draritia.translate.main.open")

    /**
     * Navigates to the OCR screen.
     */
    fun navigateToOcrScreen() {
        navigateToAction("com.draritia.translate.ocr.open")
    }

    /**
     * Navigates to the conversation screen.
     */
    fun navigateToConversationScreen() {
        navigateToAction("com.draritia.translate.conversation.open")
    }

    /**
     * Navigates to the conversation history screen.
     */
    fun navigateToConversationHistoryScreen() {
        navigateToAction("com.draritia.translate.conversation.history.open")
    }

    /**
     * Navigates to the offline screen.
     */
    fun navigateToOfflineScreen() = navigateToAction("com.draritia.translate.offline.open")

    /**
     * Navigates to the more screen.
     */
    fun navigateToMoreScreen() = navigateToAction("com.draritia.translate.subscriptions.open")

    /**
     * Navigates to the Autocomplete screen with MainActivity result.
     */
    fun navigateToSearchScreen(activity: Activity) {
        navigateToActionWithResult(
            activity = activity,
            requestCode = AUTOCOMPLETE_REQUEST_CODE,
            actionName = "com.draritia.translate.search.open"
        )
    }

    /**
     * Navigates to the login screen.
     */
    fun navigateToLoginScreen() = navigateToAction("com.draritia.translate.login.open")

    /**
     * Navigates to the register screen.
     */
    fun navigateToRegisterScreen() = navigateToAction("com.draritia.translate.register.open")

    /**
     * Navigates to the paywall screen.
     */
    fun navigateToPaywallScreen(
        isPremium: Boolean = false,
        trackerTag: TrackerTag
    ) {
        // putExtra compiles for TrackerTag only if it is Serializable or Parcelable.
        navigateToAction(
            actionName = "com.draritia.translate.subscriptions.paywall.open",
            modify = { intent ->
                intent.putExtra(IS_PREMIUM_PARAM, isPremium)
                intent.putExtra(TRACKER_TAG_PARAM, trackerTag)
            }
        )
    }

    /**
     * Navigates to the user guide screen.
     */
    fun navigateToUserGuideScreen() = navigateToAction("com.draritia.translate.onboarding.open")

    /**
     * Navigates to the impressum screen.
     */
    fun navigateImpressumScreen() = navigateToAction("com.draritia.translate.impressum.open")

    /**
     * Navigates to the dictionary selector screen with MainActivity result.
     */
    fun navigateToDictionarySelectorScreen(activity: Activity) {
        navigateToActionWithResult(
            activity = activity,
            requestCode = DICTIONARY_SELECTOR_REQUEST_CODE,
            actionName = "com.draritia.translate.dictonaryselector.open"
        )
    }

    /**
     * Navigates to the language selector screen.
     */
    fun navigateToLanguageSelectorScreen(
        isSourceLanguage: Boolean,
        text: String? = null,
        isConversationMode: Boolean = false
    ) {
        // A null text is still put into the intent, so the receiver reads null for
        // DISPLAYED_TEXT_EXTRA.
        navigateToAction(
            actionName = "com.draritia.translate.languagescreen.open",
            modify = { intent ->
                intent.putExtra(IS_SOURCE_LANGUAGE_EXTRA, isSourceLanguage)
                intent.putExtra(DISPLAYED_TEXT_EXTRA, text)
                intent.putExtra(IS_CONVERSATION_MODE_EXTRA, isConversationMode)
            }
        )
    }

    /**
     * Starts service which allows selecting what string should be translated.
     */
    fun startTapToTranslateService() {
        val taskIntent = Intent().apply {
            // The service is addressed by name, so this class needs no reference to it. Both names
            // must match the manifest entry.
            setClassName(
                "com.draritia.onlinedictionary",
                "com.draritia.onlinedictionary.taptotranslate.TapToTranslateService"
            )
        }
        // From O on, a service started from the background must use startForegroundService, and
        // the service must then call startForeground within a few seconds or the system stops the
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(taskIntent)
        } else {
            context.startService(taskIntent)
        }
    }

    /**
     * Stops service which allows selecting what string should be translated.
     */
    fun stopTapToTranslateService() {
        // This must name the same component as startTapToTranslateService, or the running service
        // is not stopped.
        val taskIntent = Intent().apply {
            setClassName(
                "com.draritia.onlinedictionary",
                "com.draritia.onlinedictionary.taptotranslate.TapToTranslateService"
            )
        }
        context.stopService(taskIntent)
    }

    /**
     * Internal method which navigates according to given action name.
     */
    private fun navigateToAction(actionName: String, modify: (Intent) -> Intent = { it }) {
        // The action is restricted to this app's package so no other app can answer it. NEW_TASK
        // is required because the injected context may not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        val activityIntent = Intent(actionName).setPackage(context.packageName)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        context.startActivity(modify(activityIntent))
    }

    /**
     * Internal method which navigates according to given action with MainActivity result.
     */
    private fun navigateToActionWithResult(
        activity: Activity,
        requestCode: Int,
        actionName: String,
        modify: (Intent) -> Intent = { it }
    ) {
        // No NEW_TASK here: a result request launched into a new task returns RESULT_CANCELED at
        // once. The caller's activity starts it so that activity receives the result.
        val intent = Intent(actionName).setPackage(context.packageName)
        activity.startActivityForResult(modify(intent), requestCode)
    }

    companion object {
        /**
         * The receiving screens read these keys, so renaming one here silently drops its value
         * there.
         */
        const val IS_PREMIUM_PARAM = "isPremium"
        const val TRACKER_TAG_PARAM = "trackerTag"

        const val IS_SOURCE_LANGUAGE_EXTRA = "IS_SOURCE_LANGUAGE_EXTRA"
        const val DISPLAYED_TEXT_EXTRA = "DISPLAYED_TEXT_EXTRA"
        const val IS_CONVERSATION_MODE_EXTRA = "IS_CONVERSATION_MODE_EXTRA"

        /**
         * These codes tell results apart in the caller's onActivityResult, so they must stay
         * distinct.
         */
        const val DICTIONARY_SELECTOR_REQUEST_CODE = 100
        const val AUTOCOMPLETE_REQUEST_CODE = 101
    }
}
