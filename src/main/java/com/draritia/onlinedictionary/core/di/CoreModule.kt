/*
 * Supplies Dagger bindings for preferences, billing and premium content. A private
 * SharedPreferences file feeds CorePreferences. The billing manager, preferences and helper are
 * combined into a PonsPremiumContentManager, which is exposed under two types.
 */
package com.draritia.onlinedictionary.core.di

import android.content.Context
import android.content.SharedPreferences
import com.draritia.onlinedictionary.core.inapp.billing.BillingManager
import com.draritia.onlinedictionary.core.inapp.billing.GoogleBillingManager
import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.PonsPremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper
import com.draritia.onlinedictionary.core.utils.CorePreferences
import com.draritia.onlinedictionary.core.utils.CorePreferencesImpl
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager
import dagger.Module
import dagger.Provides

const val PREFERENCES_FILE = "preferences"

@Module
class CoreModule {

    @Provides
    fun provideAppPreferencesManager(sharedPreferences: SharedPreferences): CorePreferences {
        return CorePreferencesImpl(sharedPreferences)
    }

    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE lets only this app read the file; renaming PREFERENCES_FILE would point to
        // a new, empty store.
        return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideBillingManager(context: Context): BillingManager {
        // Each request creates a new GoogleBillingManager that wraps the injected Context.
        return GoogleBillingManager(context)
    }

    @Provides
    fun providePremiumContentHelper(): PremiumContentHelper {
        return PremiumContentHelper()
    }

    /**
     * These providers have no scope annotation, so each injection of either premium-content type
     * runs its provider again and gets its own PonsPremiumContentManager.
     */
    @Provides
    fun provideGooglePremiumContentManager(
        billingManager: BillingManager,
        preferences: CorePreferences,
        premiumContentHelper: PremiumContentHelper
    ): GooglePremiumContentManager {
        return PonsPremiumContentManager(billingManager, preferences, premiumContentHelper)
    }

    @Provides
    fun providePremiumContentManager(
        billingManager: BillingManager,
        preferences: CorePreferences,
        premiumContentHelper: PremiumContentHelper
    ): PremiumContentManager {
        return PonsPremiumContentManager(billingManager, preferences, premiumContentHelper)
    }
}
