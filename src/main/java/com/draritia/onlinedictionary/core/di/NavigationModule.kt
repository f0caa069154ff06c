/*
 * Provides a CrossModuleNavigator built from the graph's Context; no scope is declared, so each
 * injection creates a new one.
 */
package com.draritia.onlinedictionary.core.di

import android.content.Context
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    @Provides
    fun provideCrossModuleNavigator(context: Context): CrossModuleNavigator {
        return CrossModuleNavigator(context)
    }
}
