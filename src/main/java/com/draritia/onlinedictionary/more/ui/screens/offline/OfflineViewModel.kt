/*
 * Backs the offline dictionaries screen: it builds one row per offline dictionary product and
 * routes taps to a confirm dialog, a download, the login screen or the paywall. Calling init()
 * loads the active free dictionaries and then the purchased subscriptions. It stores the
 * subscriptions and hands the free list to setupItems, which rebuilds every row each time the
 * download statuses emit. Everything the UI reads lives in one StateFlow, and the two dialog
 * fields hold the row or product awaiting confirmation, with null meaning the dialog is hidden.
 * purchasedSubscriptions is shared between row building and download parameters, and it is written
 * before setupItems runs.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import android.util.Log

import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.models.PurchasedSubscription
import com.draritia.onlinedictionary.more.domain.models.formattedIndex
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.DeleteOfflineDictionaryUseCase
import com.draritia.onlinedictionary.more.domain.usecases.DownloadOfflineItemUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetActiveFreeDictionariesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetActivePurchasedSubscriptionsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetOfflineDictionaryProductsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.IsPremiumSubscriptionActiveUseCase
import com.draritia.onlinedictionary.more.domain.usecases.ObserveOfflineDictionariesDownloadStatusesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPendingPurchaseUseCase
import com.draritia.onlinedictionary.more.domain.usecases.UpdateDownloadedDictionaryActivityUseCase
import com.draritia.onlinedictionary.more.ui.screens.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class OfflineViewModel(
    private val getActivePurchasedSubscriptionsUseCase: GetActivePurchasedSubscriptionsUseCase,
    private val getOfflineDictionaryProductsUseCase: GetOfflineDictionaryProductsUseCase,
    private val getActiveFreeDictionariesUseCase: GetActiveFreeDictionariesUseCase,
    private val observeOfflineDictionariesDownloadStatusesUseCase: ObserveOfflineDictionariesDownloadStatusesUseCase,
    private val downloadOfflineItemUseCase: DownloadOfflineItemUseCase,
    private val isPremiumSubscriptionActiveUseCase: IsPremiumSubscriptionActiveUseCase,
    private val deleteOfflineDictionaryUseCase: DeleteOfflineDictionaryUseCase,
    private val offlineRepository: OfflineRepository,
    private val crossModuleNavigator: CrossModuleNavigator,
    private val appPreferences: AppPreferencesManager,
    private val analytics: Analytics,
    updateDownloadedDictionaryActivityUseCase: UpdateDownloadedDictionaryActivityUseCase,
    sendPendingPurchaseUseCase: SendPendingPurchaseUseCase,
) : BaseViewModel() {

    /**
     * Only the offline-tab flags are seeded from preferences at construction, and every other
     * field keeps its default until the loads below update it.
     */
    private val _state: MutableStateFlow<OfflineScreenUIState> =
        MutableStateFlow(
            value = OfflineScreenUIState(
                canShowOfflineTab = appPreferences.canShowOfflineTab(),
                isConstantOfflineMode = appPreferences.inConstantOfflineMode,
            ),
        )

    val state: StateFlow<OfflineScreenUIState> = _state.asStateFlow()

    /**
     * Replaced only when the initial load succeeds, so after an error it stays empty: no row
     * counts as purchased and downloads fall back to the PRO plan sku.
     */
    private var purchasedSubscriptions = emptyList<PurchasedSubscription>()

    /**
     * Runs once per instance, and the results of both use cases are discarded. The row list itself
     * is not loaded here; the screen has to call init().
     */
    init {
        analytics.sendPageImpression(TrackerTag.OFFLINE_DICTIONARIES)
        sendPendingPurchaseUseCase.execute().subscribeAndDispose()
        updateDownloadedDictionaryActivityUseCase.execute().subscribeAndDispose()
    }

    fun init() {
        initView()
    }

    private fun initView() {
        _state.update {
            it.copy(
                isLoading = true,
            )
        }

        // Subscriptions are requested only after free dictionaries arrive, and both are paired
        // into one result. If either step fails, rows are still built, just with no free
        // dictionaries and with purchasedSubscriptions left as it was.
        getActiveFreeDictionariesUseCase
            .execute()
            .flatMap { freeDictionaries ->
                getActivePurchasedSubscriptionsUseCase.execute().map { freeDictionaries to it }
            }
            .doFinally {
                _state.update {
                    it.copy(
                        isLoading = false,
                    )
                }
            }
            .subscribeAndDispose(
                onError = {
                    setupItems(emptyList())
                    Log.e(OfflineViewModel::class.java.simpleName, "Error downloading free bundle dictionaries", it)
                },
                onSuccess = { (freeOfflineDictionaries, purchasedSubscriptions) ->
                    this.purchasedSubscriptions = purchasedSubscriptions
                    setupItems(freeOfflineDictionaries)
                },
            )

        // Runs independently of the load above, so isPremium may arrive before or after the rows.
        // On error it simply keeps its previous value.
        isPremiumSubscriptionActiveUseCase.execute()
            .subscribeAndDispose(
                onError = {
                    Log.e(OfflineViewModel::class.java.simpleName, "Error checking premium subscription", it)
                },
                onSuccess = { isActive ->
                    _state.update { it.copy(isPremium = isActive) }
                },
            )
    }

    private fun setupItems(freeOfflineDictionaries: List<FreeOfflineDictionary>) {
        // Each status emission re-reads the product list and rebuilds every row, so a status
        // change for one dictionary replaces the whole offlineItems list.
        observeOfflineDictionariesDownloadStatusesUseCase.execute()
            .subscribeAndDispose { statuses ->
                val downloadableItemViewModels =
                    getOfflineDictionaryProductsUseCase
                        .execute().map { item ->
                            val isFree =
                                freeOfflineDictionaries.map { it.productId }
                                    .any { item.redeemCodes.contains(it) }
                            val isAlreadyPurchased = getProductSubscription(item) != null
                            OfflineRowViewModel(
                                offlineItem = item,
                                isFree = isFree,
                                isAlreadyPurchased = isAlreadyPurchased,
                                downloadStatus =
                                    statuses[item]
                                        ?: DictionaryDownloadStatus.NOT_DOWNLOADED,
                            )
                        }
                _state.update {
                    it.copy(
                        offlineItems = downloadableItemViewModels,
                    )
                }
            }
    }

    /**
     * Checks run in a fixed order. A free row opens the free-dictionary dialog, and a purchased
     * row downloads at once without a dialog. Otherwise a pending receipt without a trainer login
     * leads to login, premium plus trainer login downloads, and anything else opens the paywall.
     */
    fun onDownloadItemClick(rowViewModel: OfflineRowViewModel) {
        analytics.dictionaryDownloadTapped(rowViewModel.offlineItem.formattedIndex)
        if (rowViewModel.isFree) {
            _state.update {
                it.copy(
                    isFreeDictionaryDialogVisible = rowViewModel
                )
            }
            return
        }
        if (rowViewModel.isAlreadyPurchased) {
            onConfirmDownloadClick(rowViewModel)
            return
        }

        // The pending receipt check comes first, so a premium user who is not logged in with a
        // pending receipt goes to login rather than the paywall. Without a pending receipt, that
        // same user reaches the paywall because the premium branch also needs a login.
        if (offlineRepository.isPendingPurchaseReceiptAvailable && !appPreferences.isLoggedToTrainer) {
            crossModuleNavigator.navigateToLoginScreen()
        } else if (state.value.isPremium && appPreferences.isLoggedToTrainer) {
            onConfirmDownloadClick(rowViewModel)
        } else {
            crossModuleNavigator.navigateToPaywallScreen(isPremium = true, trackerTag = TrackerTag.OFFLINE)
        }
    }

    /**
     * Also reached directly from onDownloadItemClick, where clearing the dialog changes nothing.
     * The subscription id sent is the matching purchased subscription's id, or the PRO plan sku
     * when none matches or the match has a null id.
     */
    fun onConfirmDownloadClick(rowViewModel: OfflineRowViewModel) {
        analytics.dictionaryDownloadConfirmed(rowViewModel.offlineItem.formattedIndex)
        _state.update {
            it.copy(
                isFreeDictionaryDialogVisible = null,
            )
        }
        downloadOfflineItemUseCase.execute(
            DownloadOfflineItemUseCase.Param(
                rowViewModel.offlineItem,
                rowViewModel.isFree,
                getProductSubscription(rowViewModel.offlineItem)?.subscriptionId ?: InAppProduct.PRO_PLAN_SUBSCRIPTION.sku,
            ),
        )
    }

    /**
     * Only opens the confirmation dialog for this product, and deletion waits for
     * onConfirmDeleteClick.
     */
    fun onDeleteItemClick(rowViewModel: OfflineRowViewModel) {
        analytics.dictionaryDeletionTapped()
        _state.update {
            it.copy(
                isDeleteDictionaryDialogVisible = rowViewModel.offlineItem,
            )
        }
    }

    fun onConfirmDeleteClick(offlineItem: OfflineDictionaryProduct) {
        analytics.dictionaryDeletionConfirmed()
        _state.update {
            it.copy(
                isDeleteDictionaryDialogVisible = null,
            )
        }
        // Only failures are handled here; the row list is not rebuilt by this call.
        deleteOfflineDictionaryUseCase
            .execute(offlineItem)
            .subscribeAndDispose(
                onError = {
                    Log.e(OfflineViewModel::class.java.simpleName, "Error deleting dictionary", it)
                },
            )
    }

    /**
     * Hides both dialogs, so the same handler dismisses the free-download dialog and the delete
     * dialog, and each is recorded as a skipped download.
     */
    fun onCancelDownloadClick() {
        analytics.dictionaryDownloadSkipped()
        _state.update {
            it.copy(
                isFreeDictionaryDialogVisible = null,
                isDeleteDictionaryDialogVisible = null,
            )
        }
    }

    /**
     * Matches by substring: a subscription qualifies when its id contains any of the product's
     * subscriptionIds, and a null id never matches. The first match in list order wins. For
     * example, product ids ["pro"] match subscription id "pro_yearly".
     */
    private fun getProductSubscription(product: OfflineDictionaryProduct): PurchasedSubscription? {
        return purchasedSubscriptions.find { subscription ->
            product.subscriptionIds.any { subscription.subscriptionId?.contains(it) == true }
        }
    }
}
