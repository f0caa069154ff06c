/*
 * Registers Koin factories for the five screen view models of the more feature. Each constructor
 * argument is resolved with get() from the shared Koin graph, so every dependency must be bound by
 * another module loaded alongside this one. Only the paywall view model also takes values supplied
 * by the caller at injection time.
 */
package com.draritia.onlinedictionary.more.di

import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.more.ui.screens.dictionaryselector.DictionarySelectorViewModel
import com.draritia.onlinedictionary.more.ui.screens.more.MoreViewModel
import com.draritia.onlinedictionary.more.ui.screens.offline.OfflineViewModel
import com.draritia.onlinedictionary.more.ui.screens.paywall.PaywallViewModel
import com.draritia.onlinedictionary.more.ui.screens.search.SearchViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    // Koin's viewModel DSL ties each instance to its ViewModelStoreOwner. A missing binding for
    // any of these arguments throws only when the screen first requests the view model, not at
    // startup.
    viewModel {
        MoreViewModel(
            getMoreItemsUseCase = get(),
            observeOfflineDictionariesStatusUseCase = get(),
            getUserDataUseCase = get(),
            logoutUserUseCase = get(),
            clearHistoryUseCase = get(),
            premiumContentManager = get(),
            appPreferences = get(),
            priceFormatter = get(),
            crossModuleNavigator = get(),
            analytics = get(),
            sendPendingPurchaseUseCase = get(),
            updateDownloadedDictionaryActivityUseCase = get(),
        )
    }

    // Parameters are destructured by position from the caller's parametersOf, so it must pass a
    // Boolean then a TrackerTag, e.g. parametersOf(true, tag). A swapped order or a missing value
    // fails at runtime. The Boolean is passed on as navigateToPremium.
    viewModel { (toOfflinePrices: Boolean, trackerTag: TrackerTag) ->
        PaywallViewModel(
            navigateToPremium = toOfflinePrices,
            trackerTag = trackerTag,
            getOfflineDictionaryProductsUseCase = get(),
            sendPurchaseReceiptUseCase = get(),
            premiumContentManager = get(),
            resourceProvider = get(),
            priceFormatter = get(),
            preferencesManager = get(),
            sendPendingPurchaseUseCase = get(),
            analytics = get(),
        )
    }

    // No caller parameters are needed here; every argument comes from the graph.
    viewModel {
        OfflineViewModel(
            getActivePurchasedSubscriptionsUseCase = get(),
            getOfflineDictionaryProductsUseCase = get(),
            getActiveFreeDictionariesUseCase = get(),
            observeOfflineDictionariesDownloadStatusesUseCase = get(),
            downloadOfflineItemUseCase = get(),
            isPremiumSubscriptionActiveUseCase = get(),
            deleteOfflineDictionaryUseCase = get(),
            offlineRepository = get(),
            crossModuleNavigator = get(),
            appPreferences = get(),
            sendPendingPurchaseUseCase = get(),
            updateDownloadedDictionaryActivityUseCase = get(),
            analytics = get(),
        )
    }

    // Whether this and SearchViewModel share one setLanguagePairUseCase depends on whether that
    // use case is bound as single or factory.
    viewModel {
        DictionarySelectorViewModel(
            getOfflineDictionaryProductsUseCase = get(),
            observeOfflineDictionariesDownloadStatusesUseCase = get(),
            setLanguagePairUseCase = get(),
            analytics = get(),
        )
    }

    viewModel {
        SearchViewModel(
            getSourceLanguageUseCase = get(),
            getTargetLanguageUseCase = get(),
            setLanguagePairUseCase = get(),
            getAutocompleteResultsUseCase = get(),
            crossModuleNavigator = get(),
        )
    }
}
