/*
 * Registers Koin singletons for consent management, the Firebase, Facebook and Amplitude trackers,
 * and an Analytics facade. Each single is built lazily on its first request and then shared. The
 * untyped get() calls are resolved by the constructor parameter types.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.AnalyticsImpl
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalyticsImpl
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalyticsImpl
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTrackerImpl
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagementImpl
import org.koin.dsl.module

val analyticsModule =
    module {
        single<ConsentManagement> {
            ConsentManagementImpl(get<Context>())
        }
        single<FirebaseAnalyticsTracker> {
            FirebaseAnalyticsTrackerImpl(get<Context>(), get())
        }
        single<FacebookAnalytics> {
            FacebookAnalyticsImpl(get<Context>(), get())
        }
        single<AmplitudeAnalytics> {
            AmplitudeAnalyticsImpl(get<Context>())
        }
        // The three get() calls are matched by AnalyticsImpl's parameter types, so each of those
        // types needs a definition in a loaded module, or Koin fails when Analytics is first
        // requested.
        single<Analytics> {
            AnalyticsImpl(get(), get(), get())
        }
    }
