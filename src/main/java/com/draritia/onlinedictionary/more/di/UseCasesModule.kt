/*
 * Registers the "more" feature's use cases in a Koin container so callers can obtain them by type.
 * Each entry is a factory, so every request builds a new instance rather than sharing one.
 * Constructor arguments come from get(), which Koin resolves by the parameter's type when the use
 * case is requested, not when the module loads. Several use cases take others declared here, so
 * one request can build a chain of new use case instances.
 */
package com.draritia.onlinedictionary.more.di

import com.draritia.onlinedictionary.more.domain.usecases.ClearHistoryUseCase
import com.draritia.onlinedictionary.more.domain.usecases.DeleteOfflineDictionaryUseCase
import com.draritia.onlinedictionary.more.domain.usecases.DownloadOfflineItemUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetActiveFreeDictionariesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetActivePurchasedSubscriptionsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetAutocompleteResultsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetMoreItemsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetOfflineDictionaryProductsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.GetUserDataUseCase
import com.draritia.onlinedictionary.more.domain.usecases.IsNoAddsSubscriptionActiveUseCase
import com.draritia.onlinedictionary.more.domain.usecases.IsPremiumSubscriptionActiveUseCase
import com.draritia.onlinedictionary.more.domain.usecases.LogoutUserUseCase
import com.draritia.onlinedictionary.more.domain.usecases.ObserveOfflineDictionariesDownloadStatusesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPendingPurchaseUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPurchaseReceiptUseCase
import com.draritia.onlinedictionary.more.domain.usecases.UpdateDownloadedDictionaryActivityUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetSourceLanguageUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetTargetLanguageUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.SetLanguagePairUseCase
import org.koin.dsl.module

/**
 * Definitions are resolved on demand, so their order inside this block does not matter, and a type
 * the container cannot supply fails only when a use case needing it is first requested.
 */
val useCasesModule = module {
    // Each request also builds new GetActivePurchasedSubscriptionsUseCase and
    // IsNoAddsSubscriptionActiveUseCase instances from their factories below.
    factory {
        GetMoreItemsUseCase(
            offlineRepository = get(),
            appPreferences = get(),
            getActivePurchasedSubscriptionsUseCase = get(),
            isNoAddsSubscriptionActiveUseCase = get()
        )
    }

    factory {
        ObserveOfflineDictionariesDownloadStatusesUseCase(
            context = get(),
            offlineRepository = get(),
            getOfflineDictionaryProductsUseCase = get()
        )
    }

    factory {
        // The single positional get() takes its type from the constructor's first parameter, so it
        // depends on parameter position rather than a name.
        DownloadOfflineItemUseCase(get())
    }

    factory {
        // Even with no arguments, factory still creates a new instance on every request.
        GetOfflineDictionaryProductsUseCase()
    }

    factory {
        GetUserDataUseCase(
            appPreferences = get()
        )
    }

    factory {
        LogoutUserUseCase(
            authorizationRepository = get(),
            appPreferences = get()
        )
    }

    factory {
        ClearHistoryUseCase(
            historyRepository = get()
        )
    }

    factory {
        GetActiveFreeDictionariesUseCase(
            offlineRepository = get(),
            authorizationRepository = get()
        )
    }

    factory {
        IsPremiumSubscriptionActiveUseCase(premiumContentManager = get())
    }

    factory {
        IsNoAddsSubscriptionActiveUseCase(premiumContentManager = get())
    }

    factory {
        DeleteOfflineDictionaryUseCase(
            offlineRepository = get()
        )
    }

    factory {
        SendPurchaseReceiptUseCase(
            offlineRepository = get(),
            authorizationRepository = get()
        )
    }

    factory {
        SendPendingPurchaseUseCase(
            offlineRepository = get(),
            authorizationRepository = get()
        )
    }

    factory {
        GetActivePurchasedSubscriptionsUseCase(
            offlineRepository = get(),
            authorizationRepository = get()
        )
    }

    // One request yields three use case objects: this one plus new
    // GetActivePurchasedSubscriptionsUseCase and GetActiveFreeDictionariesUseCase instances.
    factory {
        UpdateDownloadedDictionaryActivityUseCase(
            offlineRepository = get(),
            authorizationRepository = get(),
            getActivePurchasedSubscriptionsUseCase = get(),
            getActiveFreeDictionariesUseCase = get()
        )
    }

    factory { GetAutocompleteResultsUseCase(
        autocompleteRepository = get(),
        getSourceLanguageUseCase = get(),
        getTargetLanguageUseCase = get()
    ) }

    // All three language use cases ask for the same languageRepository type, so whether they share
    // one repository object depends on how that type is registered.
    factory {
        GetSourceLanguageUseCase(languageRepository = get())
    }

    factory {
        GetTargetLanguageUseCase(languageRepository = get())
    }

    factory {
        SetLanguagePairUseCase(languageRepository = get())
    }
}
