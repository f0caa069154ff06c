/*
 * Keeps the screen-mode flags in memory and turns mode changes into event bus posts. Every search
 * start, from either results overload or the machine translation call, goes through
 * launchSearchEvent. That method updates search counters and the flags, may post a full-screen ad
 * event, then posts the search event. Back presses unwind autocompletion before results before
 * closing the screen. Without network, the offline dictionary state of the current language pair
 * picks the shop screen, nothing, or a delayed no-internet dialog.
 */
package com.draritia.onlinedictionary.appmode

import android.app.Activity
import android.content.Context
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.dialog.DialogManager
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper
import com.draritia.onlinedictionary.eventbus.EventBusManager
import com.draritia.onlinedictionary.navigator.Navigator
import com.draritia.onlinedictionary.support.ScreenState
import com.draritia.onlinedictionary.utils.Utils
import dagger.Lazy

class AppModeManagerImpl(
        context: Context,
        private val navigator: Lazy<Navigator>,
        private val dialogManager: DialogManager,
        private val appPreferences: AppPreferences,
        private val offlineDictionaryExpirationHelper: OfflineDictionaryExpirationHelper,
        private val offlineDictionariesProvider: OfflineDictionariesProvider,
        private val eventBusManager: EventBusManager
) : AppModeManager {

    override var isInAutocompletionMode = false
    override var isInResultsMode = false
    override var latestSeenActivityName: String? = null
    /**
     * Read once at construction from a resource boolean, so it keeps the value of the
     * configuration in effect when this object was built.
     */
    override val isInTabletLandscapeMode = context.resources.getBoolean(R.bool.is_tablet_landscape)
    override var isInVoiceTranslateMode: Boolean = false
    override var isInOcrMode: Boolean = false
    override var isKeyboardVisible: Boolean = false

    /**
     * Only acts outside offline mode and when the restarted activity's simple class name matches
     * latestSeenActivityName ignoring case; a null name never matches.
     */
    override fun handleAppModeOnActivityRestart(activity: Activity, displayedPhrase: String?) {
        if (appPreferences.isInOfflineMode.not() && latestSeenActivityEqualsCurrent(activity)) {
            switchAppModeIfNecessary(activity, displayedPhrase)
        }
    }

    private fun latestSeenActivityEqualsCurrent(activity: Activity) = activity.javaClass.simpleName.equals(latestSeenActivityName, true)

    override fun switchAppModeIfNecessary(activity: Activity, onlineQuery: String?) {
        // Nothing happens while the network is up or while offline mode is already on.
        if (!Utils.isNetworkAvailable(activity) && !appPreferences.isInOfflineMode) {
            val sourceSearchLanguage = appPreferences.sourceSearchLanguage
            val targetSearchLanguage = appPreferences.targetSearchLanguage

            val isOwned = offlineDictionariesProvider.isDictionaryOwned(sourceSearchLanguage, targetSearchLanguage)
            val isDownloaded = offlineDictionariesProvider.isDictionaryDownloaded(sourceSearchLanguage, targetSearchLanguage)
            val isDictionaryAvailable = offlineDictionariesProvider.isDictionaryAvailable(sourceSearchLanguage, targetSearchLanguage)
            val isDictionaryExpired = offlineDictionaryExpirationHelper.isDictionaryExpired(sourceSearchLanguage, targetSearchLanguage)

            // Branches are tried in order: owned but not downloaded opens the shop; downloaded and
            // expired opens the shop even if owned; owned and available does nothing; everything
            // else schedules the no-internet dialog. For example, owned, downloaded, not expired
            // and available stops at the third branch, while not owned but downloaded and not
            // expired falls through to the dialog.
            when {
                isOwned && !isDownloaded -> navigator.get().launchShopScreen(activity)
                isDownloaded && isDictionaryExpired -> navigator.get().launchShopScreen(activity)
                isOwned && isDictionaryAvailable -> return
                else -> dialogManager.showNoInternetDialogAfterDelayIfThereIsStillNoInternet(activity)
            }
        }
    }

    override fun startAutocompletionMode(currentText: String, isFromSpeechRecognition: Boolean) {
        // isInResultsMode is left as it was, so after this a back press first leaves
        // autocompletion and a second one leaves results.
        isInAutocompletionMode = true
        eventBusManager.postSearchFieldSelected(currentText, isFromSpeechRecognition)
    }

    override fun startResultsMode(textToTranslate: String, analyticsData: AnalyticsData) {
        launchSearchEvent(textToTranslate, analyticsData = analyticsData)
    }

    override fun startResultsMode(
            textToTranslate: String,
            originalTypedText: String,
            isFtsSearch: Boolean,
            autocompleteEntryLanguage: String?,
            analyticsData: AnalyticsData
    ) {
        launchSearchEvent(textToTranslate, originalTypedText, isFtsSearch, autocompleteEntryLanguage, analyticsData = analyticsData)
    }

    override fun startMachineTranslationResultsMode(text: String, analyticsData: AnalyticsData) {
        // Same path as a plain search, but with the forced machine translation flag set.
        launchSearchEvent(text, analyticsData = analyticsData, isForceMachineTranslation = true)
    }

    private fun launchSearchEvent(
            textToTranslate: String,
            originalTypedText: String = textToTranslate,
            isFtsSearch: Boolean = false,
            autocompleteEntryLanguage: String? = null,
            isForceMachineTranslation: Boolean = false,
            analyticsData: AnalyticsData
    ) {
        // Counters are updated before the ad check, so anything that check reads already counts
        // this search.
        appPreferences.increaseOrResetSearchesCountToday()
        appPreferences.increaseSearchesCountPerSession()
        // A search always leaves autocompletion and enters results mode.
        isInAutocompletionMode = false
        isInResultsMode = true
        if (appPreferences.shouldShowInterstitialAdAfterSearch()) {
            eventBusManager.postLaunchFullScreenAd()
        }
        eventBusManager.postLaunchSearchEvent(textToTranslate, originalTypedText, isFtsSearch, autocompleteEntryLanguage, isForceMachineTranslation, analyticsData)
    }

    override fun handleBackButtonPressed() {
        // Autocompletion is checked first, so with both flags set a back press clears only that
        // flag and posts AUTOCOMPLETION.
        when {
            isInAutocompletionMode -> {
                isInAutocompletionMode = false
                eventBusManager.postBackButtonPressed(ScreenState.AUTOCOMPLETION)
            }
            isInResultsMode -> {
                isInResultsMode = false
                eventBusManager.postBackButtonPressed(ScreenState.RESULTS_VIEW)
            }
            else -> eventBusManager.postCloseScreen()
        }
    }
}
