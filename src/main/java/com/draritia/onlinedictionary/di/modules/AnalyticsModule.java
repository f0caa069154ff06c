/*
 * Builds the analytics stack as app-wide singletons. The Firebase and Facebook trackers each take
 * the Context and ConsentManagement, while Amplitude takes only the Context. provideAnalytics
 * combines all three trackers into one AnalyticsImpl, so asking for Analytics first requires the
 * three tracker bindings. Every method is static.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.AnalyticsImpl;
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics;
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalyticsImpl;
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics;
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalyticsImpl;
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTrackerImpl;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class AnalyticsModule {

    /**
     * Private constructor: the module has no fields and is never instantiated.
     */
    private AnalyticsModule() {
    }

    @Singleton
    @Provides
    static FirebaseAnalyticsTracker provideFirebaseAnalyticsTracker(Context context, ConsentManagement consentManagement) {
        return new FirebaseAnalyticsTrackerImpl(context, consentManagement);
    }

    @Singleton
    @Provides
    static Analytics provideAnalytics(FirebaseAnalyticsTracker firebaseTracker,
                                      FacebookAnalytics facebookTracker,
                                      AmplitudeAnalytics amplitudeTracker) {
        return new AnalyticsImpl(firebaseTracker, facebookTracker, amplitudeTracker);
    }

    @Singleton
    @Provides
    static FacebookAnalytics provideFacebookAnalytics(Context context, ConsentManagement consentManagement) {
        return new FacebookAnalyticsImpl(context, consentManagement);
    }

    /**
     * Unlike its siblings this method has no provide prefix. Its factory class,
     * AnalyticsModule_AmplitudeAnalyticsFactory, takes its name from the method, so renaming the
     * method renames that factory.
     */
    @Singleton
    @Provides
    static AmplitudeAnalytics amplitudeAnalytics(Context context) {
        return new AmplitudeAnalyticsImpl(context);
    }

}
