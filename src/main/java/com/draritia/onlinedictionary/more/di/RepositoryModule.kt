/*
 * Binds five domain repository interfaces to their data-layer implementations as Koin singletons,
 * so every injection of an interface gets the same instance. Each constructor argument is resolved
 * by get() from definitions in other modules, which must be loaded with this one.
 */
package com.draritia.onlinedictionary.more.di

import com.draritia.onlinedictionary.more.data.repositories.AuthorizationRepositoryImpl
import com.draritia.onlinedictionary.more.data.repositories.AutocompleteRepositoryImpl
import com.draritia.onlinedictionary.more.data.repositories.HistoryRepositoryImpl
import com.draritia.onlinedictionary.more.data.repositories.LanguageRepositoryImpl
import com.draritia.onlinedictionary.more.data.repositories.OfflineRepositoryImpl
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.AutocompleteRepository
import com.draritia.onlinedictionary.more.domain.repositories.HistoryRepository
import com.draritia.onlinedictionary.more.domain.repositories.LanguageRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import org.koin.dsl.module

val repositoryModule = module {
    // Consumers inject by the interface named in the type argument; asking for
    // HistoryRepositoryImpl directly would not match this definition.
    single<HistoryRepository> {
        HistoryRepositoryImpl(
            historyDao = get(),
        )
    }
    single<AuthorizationRepository> {
        AuthorizationRepositoryImpl(
            appPreferences = get(),
        )
    }
    // If any of these five dependencies is missing, resolution fails when OfflineRepository is
    // first requested, not when the module loads.
    single<OfflineRepository> {
        OfflineRepositoryImpl(
            context = get(),
            trainerProductsApiService = get(),
            trainerFreeProductsApiService = get(),
            offlineDictionaryDao = get(),
            offlinePreferences = get(),
        )
    }
    single<LanguageRepository> {
        LanguageRepositoryImpl(
            languagePreferences = get(),
        )
    }
    single<AutocompleteRepository> {
        AutocompleteRepositoryImpl(
            autocompleteApiService = get(),
        )
    }
}
