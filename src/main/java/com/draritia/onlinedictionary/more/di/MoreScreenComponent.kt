/*
 * Starts the global Koin container with the given context and all the DI modules listed below.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Initialize Koin dependency injection.
 */
fun initKoin(context: Context) {
    // startKoin throws if Koin is already started, so initKoin must run only once per process.
    startKoin {
        androidContext(context)
        modules(
            appModule,
            databaseModule,
            moreScreenModule,
            repositoryModule,
            networkModule,
            useCasesModule,
            viewModelModule,
            preferencesModule,
            analyticsModule,
        )
    }
}
