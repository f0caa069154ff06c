/*
 * Provides the app's preference storage through Koin. One SharedPreferences file, named
 * "preferences", is held as a singleton. AppPreferencesManagerImpl is rebuilt on each injection,
 * while LanguagePreferences and OfflinePreferences are single instances.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import android.content.SharedPreferences
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManagerImpl
import com.draritia.onlinedictionary.more.data.preferences.LanguagePreferences
import com.draritia.onlinedictionary.more.data.preferences.OfflinePreferences
import org.koin.dsl.module

val preferencesModule = module {
    single<SharedPreferences> { provideSharedPreferences(get()) }
    factory<AppPreferencesManager> { AppPreferencesManagerImpl(get()) }
    single { LanguagePreferences(get()) }
    single { OfflinePreferences(get()) }
}

private fun provideSharedPreferences(context: Context): SharedPreferences {
    // MODE_PRIVATE restricts the file to this app. Every call with the same name returns the same
    // underlying preferences file.
    return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
