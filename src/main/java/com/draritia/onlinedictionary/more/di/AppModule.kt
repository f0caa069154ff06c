/*
 * Provides app-level Koin definitions: a new PriceFormatter for every request, and one shared
 * CrossModuleNavigator built from the Android context.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.more.common.PriceFormatter
import org.koin.dsl.module

/**
 * Core app-level dependencies.
 */
val appModule =
    module {
        factory {
            PriceFormatter()
        }

        single {
            CrossModuleNavigator(get<Context>())
        }
    }
