/*
 * Registers Koin definitions for the More screen's preferences, billing, premium content,
 * resources and text-to-speech downloads. Only ResourceProvider is one shared instance; the rest
 * are factories that build a new object per injection. SharedPreferences comes from
 * preferencesModule, and Context must be defined in some loaded module.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import android.content.SharedPreferences
import com.draritia.onlinedictionary.core.inapp.billing.BillingManager
import com.draritia.onlinedictionary.core.inapp.billing.GoogleBillingManager
import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.PonsPremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper
import com.draritia.onlinedictionary.core.utils.CorePreferences
import com.draritia.onlinedictionary.core.utils.CorePreferencesImpl
import com.draritia.onlinedictionary.more.domain.TextToSpeechDownloader
import com.draritia.onlinedictionary.more.ui.screens.common.ResourceProvider
import org.koin.dsl.module

val moreScreenModule = module {
    factory<CorePreferences> { CorePreferencesImpl(get<SharedPreferences>()) }
    factory<BillingManager> { GoogleBillingManager(get<Context>()) }
    factory { PremiumContentHelper() }
    factory<GooglePremiumContentManager> {
        // Each request builds a whole new chain, with a fresh GoogleBillingManager,
        // CorePreferencesImpl and PremiumContentHelper, so two injected managers share no billing
        // objects.
        PonsPremiumContentManager(get<BillingManager>(), get<CorePreferences>(), get<PremiumContentHelper>())
    }

    single {
        ResourceProvider(context = get())
    }

    factory { TextToSpeechDownloader(context = get()) }
}
