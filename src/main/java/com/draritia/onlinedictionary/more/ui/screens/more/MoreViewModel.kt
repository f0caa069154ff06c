/*
 * Backs the "More" settings screen by turning menu clicks into state changes, navigation or
 * one-shot UI events. MoreViewModel seeds its state flow from stored preferences, then fills in
 * the menu list, the user name and a monthly premium price from use cases and the billing manager.
 * Each toggle item flips one preference and the matching state field together. Actions that need
 * the UI layer, such as opening links, rating or sharing, travel through the event channel, while
 * screen changes go through the cross-module navigator. The menu is reloaded at creation, on each
 * resume and after logout.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.usecases.ClearHistoryUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetMoreItemsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetUserDataUseCase
import com.draritia.onlinedictionary.more.domain.usecases.LogoutUserUseCase
import com.draritia.onlinedictionary.more.domain.usecases.ObserveOfflineDictionariesDownloadStatusesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPendingPurchaseUseCase
import com.draritia.onlinedictionary.more.domain.usecases.UpdateDownloadedDictionaryActivityUseCase
import com.draritia.onlinedictionary.more.common.PriceFormatter
import com.draritia.onlinedictionary.more.ui.screens.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class MoreViewModel(
    private val getMoreItemsUseCase: GetMoreItemsUseCase,
    private val observeOfflineDictionariesStatusUseCase: ObserveOfflineDictionariesDownloadStatusesUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val clearHistoryUseCase: ClearHistoryUseCase,
    private val premiumContentManager: GooglePremiumContentManager,
    private val appPreferences: AppPreferencesManager,
    private val priceFormatter: PriceFormatter,
    private val crossModuleNavigator: CrossModuleNavigator,
    private val analytics: Analytics,
    sendPendingPurchaseUseCase: SendPendingPurchaseUseCase,
    updateDownloadedDictionaryActivityUseCase: UpdateDownloadedDictionaryActivityUseCase,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Toggle fields start from stored preferences, so the first emitted state already matches
     * saved settings before any use case returns.
     */
    private val _state = MutableStateFlow(
        MoreScreenUIState(
            canShowOfflineTab = appPreferences.canShowOfflineTab(),
            isConstantOfflineMode = appPreferences.inConstantOfflineMode,
            showSearchHistory = appPreferences.showSearchHistory,
            isTranslateFromClipboard = appPreferences.isTapToServiceActive,
            showToast = appPreferences.showToast,
        )
    )
    val state: StateFlow<MoreScreenUIState> = _state.asStateFlow()

    /**
     * The channel carries one-shot actions for the UI; receiveAsFlow hands each event to a single
     * collector rather than replaying it.
     */
    private val _event = Channel<MoreScreenUIEvent>()
    val event: Flow<MoreScreenUIEvent> = _event.receiveAsFlow()

    /**
     * Both the menu list and the premium price load as soon as the view model exists; the last two
     * use cases run once, with their results ignored.
     */
    init {
        loadContent()
        getPremiumContent()
        sendPendingPurchaseUseCase.execute().subscribeAndDispose()
        updateDownloadedDictionaryActivityUseCase.execute().subscribeAndDispose()
    }

    /**
     * When this object is registered as a lifecycle observer, every resume rebuilds the menu so it
     * reflects changes made on other screens.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        loadContent()
    }

    /**
     * The loading flag goes up when the request starts and comes down when it ends, whether it
     * succeeds or not. On success the user name is read at that moment and stored together with
     * the new list.
     */
    private fun loadContent() {
        getMoreItemsUseCase.execute()
            .doOnSubscribe { _state.update { it.copy(isLoading = true) } }
            .doFinally { _state.update { it.copy(isLoading = false) } }
            .subscribeAndDispose(
                onSuccess = { list ->
                    _state.update { it.copy(userName = getUserDataUseCase.execute().userName, listItems = list) }
                },
            )
    }

    /**
     * Errors are only logged, so premiumCost keeps its previous value when products cannot be
     * fetched.
     */
    private fun getPremiumContent() {
        premiumContentManager.getAvailableAdsFreeSubscriptionProducts().subscribeAndDispose(
            onError = { Log.d("products: ", "ERROR") },
            onSuccess = {
                val price = it.find {
                    it.sku == InAppProduct.NO_ADS_SUBSCRIPTION.sku
                }
                if (price != null) {
                    // Takes the first pricing phase of the second subscription offer and divides
                    // its amount by 12 to get a per-month figure, so 24 becomes 2, formatted in
                    // the offer's own currency.
                    val pricing = price.subscriptionOfferDetails[1].pricingPhases.first()
                    val pricePerMonth = (pricing.priceAmount / 12)
                    val formattedValues =
                        priceFormatter.format(pricePerMonth, pricing.priceCurrency)
                    _state.update { boxVm -> boxVm.copy(premiumCost = formattedValues) }
                }
            }
        )
    }

    /**
     * Items that open links or external apps are emitted as events for the UI, account and guide
     * items go straight to the navigator, and LOGGED_AS is display-only.
     */
    fun onItemClick(moreItem: MoreItem) {
        when (moreItem) {
            MoreItem.LOGGED_AS -> Unit
            MoreItem.LOGOUT -> onLogOutClick()
            MoreItem.LOGIN -> crossModuleNavigator.navigateToLoginScreen()
            MoreItem.REGISTER -> crossModuleNavigator.navigateToRegisterScreen()
            MoreItem.PREMIUM -> onPremiumClick()
            MoreItem.MANAGE_PREMIUM -> onManagePremiumClick()
            MoreItem.DELETE_HISTORY -> onDeleteHistoryClick()
            MoreItem.SHOW_HISTORY -> onShowSearchHistoryClick()
            MoreItem.OFFLINE_MODE -> onOfflineModeClick()
            MoreItem.USER_GUIDE -> crossModuleNavigator.navigateToUserGuideScreen()
            MoreItem.TRANSLATE_AT_PONS -> onTranslateAtPonsClick()
            MoreItem.SHOW_TOAST -> onShowToastClick()
            MoreItem.SEND_FEEDBACK -> onSendFeedbackClick()
            MoreItem.TELL_FRIEND -> onTellFriendClick()
            MoreItem.RATE_APP -> onRateAppClick()
            MoreItem.MORE_APP -> onMoreAppsClick()
            MoreItem.HELP -> onLinkClick(R.string.help_url)
            MoreItem.TERMS -> onLinkClick(R.string.terms_url)
            MoreItem.PRIVACY -> onLinkClick(R.string.privacy_url)
            MoreItem.IMPRESSUM -> crossModuleNavigator.navigateImpressumScreen()
            MoreItem.CONSENT_MANAGEMENT -> onConsentManagementClick()
        }
    }

    //region Menu listeners
    private fun onPremiumClick() {
        // The analytics tap is recorded before navigating, and the paywall is tagged as opened
        // from settings.
        analytics.getPremiumCtaTapped()
        crossModuleNavigator.navigateToPaywallScreen(
            trackerTag = TrackerTag.SETTINGS,
        )
    }

    private fun onLinkClick(@StringRes linkResource: Int) {
        _event.trySend(MoreScreenUIEvent.OpenLink(linkResource))
    }

    private fun onRateAppClick() {
        _event.trySend(MoreScreenUIEvent.RateApp)
    }

    private fun onMoreAppsClick() {
        _event.trySend(MoreScreenUIEvent.ShowMorePonsApps)
    }

    private fun onTellFriendClick() {
        _event.trySend(MoreScreenUIEvent.ShareWithFriend)
    }

    private fun onSendFeedbackClick() {
        _event.trySend(MoreScreenUIEvent.SendFeedbackEmail)
    }

    private fun onManagePremiumClick() {
        _event.trySend(MoreScreenUIEvent.ManageSubscriptions)
    }

    /**
     * The new value comes from the current state rather than from preferences, and the same
     * flipped value is written to both.
     */
    private fun onShowSearchHistoryClick() {
        _state.update {
            val oldValue = it.showSearchHistory
            appPreferences.showSearchHistory = !oldValue
            it.copy(showSearchHistory = !oldValue)
        }
    }

    /**
     * Offline mode may only be switched on when at least one dictionary is downloaded; otherwise
     * the dialog is shown instead of toggling.
     */
    private fun onOfflineModeClick() {
        observeOfflineDictionariesStatusUseCase
            .execute()
            .subscribeAndDispose { dictionariesStatuses ->
                // check if there is any dictionary downloaded before switching to ANY offline mode
                if (dictionariesStatuses.isEmpty() || dictionariesStatuses?.values?.none {
                        it == DictionaryDownloadStatus.DOWNLOADED
                    } == true) {
                    // Switching offline mode off is always allowed, even with no downloads,
                    // because this check applies only while constant offline mode is off.
                    if (appPreferences.inConstantOfflineMode.not()) {
                        _state.update { it.copy(isOfflineModeDialogVisible = true) }
                        return@subscribeAndDispose
                    }
                }
                // Reached when a download exists or offline mode is already on; for example, with
                // one DOWNLOADED entry and the mode off, the mode turns on.
                _state.update {
                    val oldValue = it.isConstantOfflineMode
                    appPreferences.inConstantOfflineMode = !oldValue
                    it.copy(isConstantOfflineMode = !oldValue)
                }
            }

    }

    /**
     * The service is started or stopped according to the stored flag, then the state flag is
     * flipped, so the preference and state must agree for the two to stay in step.
     */
    private fun onTranslateAtPonsClick() {
        if (!appPreferences.isTapToServiceActive) {
            crossModuleNavigator.startTapToTranslateService()
        } else {
            crossModuleNavigator.stopTapToTranslateService()
        }
        _state.update {
            val oldValue = it.isTranslateFromClipboard
            appPreferences.setIsTapToServiceActiveFlag(!oldValue)
            it.copy(isTranslateFromClipboard = !oldValue)
        }
    }

    private fun onShowToastClick() {
        _state.update {
            val oldValue = it.showToast
            appPreferences.showToast = !oldValue
            it.copy(showToast = !oldValue)
        }
    }

    /**
     * Only opens the confirmation dialog; history is cleared later in onDeleteHistoryConfirmClick.
     */
    private fun onDeleteHistoryClick() {
        _state.update {
            it.copy(isDeleteHistoryDialogVisible = true)
        }
    }

    /**
     * The use case result is not awaited, and the dialogs close right away.
     */
    fun onDeleteHistoryConfirmClick() {
        clearHistoryUseCase.execute()
        onDismissDialogClick()
    }

    /**
     * A single dismiss handler closes both the delete-history dialog and the offline-mode dialog,
     * whichever is open.
     */
    fun onDismissDialogClick() {
        _state.update { it.copy(isDeleteHistoryDialogVisible = false, isOfflineModeDialogVisible = false) }
    }


    //endregion

    private fun onLogOutClick() {
        // The menu is reloaded only after logout completes, so login and register items replace
        // the account items.
        logoutUserUseCase.execute().subscribeAndDispose {
            loadContent()
        }
    }

    private fun onConsentManagementClick() {
        _event.trySend(MoreScreenUIEvent.OpenConsentManagement)
    }
}
