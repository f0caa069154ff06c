/*
 * Fills the injectable fields of an ImpressumActivity from four providers. injectMembers first
 * sets the three LegacyActivity fields (ads manager, preferences and analytics) through
 * LegacyActivity_MembersInjector, then sets ImpressumActivity's own mPrefs field from a second
 * AppPreferencesLegacy provider. Each provider's get() is called once per injection, so whether
 * two activities share instances depends on the providers passed in.
 */
package com.draritia.onlinedictionary.legacy.impressum;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImpressumActivity_MembersInjector
        implements MembersInjector<ImpressumActivity> {
    private final Provider<AdsManager> adsManagerProvider;

    private final Provider<AppPreferencesLegacy> mPrefsProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<AppPreferencesLegacy> impressumPrefsProvider;

    public ImpressumActivity_MembersInjector(
            Provider<AdsManager> adsManagerProvider,
            Provider<AppPreferencesLegacy> mPrefsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AppPreferencesLegacy> impressumPrefsProvider) {
        this.adsManagerProvider = adsManagerProvider;
        this.mPrefsProvider = mPrefsProvider;
        this.analyticsProvider = analyticsProvider;
        this.impressumPrefsProvider = impressumPrefsProvider;
    }

    /**
     * Static factory taking the providers in constructor order; the order matters because two of
     * them share the type AppPreferencesLegacy and swapping them would still compile.
     */
    public static MembersInjector<ImpressumActivity> create(
            Provider<AdsManager> adsManagerProvider,
            Provider<AppPreferencesLegacy> mPrefsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AppPreferencesLegacy> impressumPrefsProvider) {
        return new ImpressumActivity_MembersInjector(
                adsManagerProvider, mPrefsProvider, analyticsProvider, impressumPrefsProvider);
    }

    /**
     * Parent fields are set before the subclass field, so ImpressumActivity's mPrefs is written
     * last.
     */
    @Override
    public void injectMembers(ImpressumActivity instance) {
        LegacyActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        LegacyActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
        LegacyActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        injectMPrefs(instance, impressumPrefsProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why mPrefs in ImpressumActivity has no
     * private modifier.
     */
    public static void injectMPrefs(
            ImpressumActivity instance, AppPreferencesLegacy mPrefs) {
        instance.mPrefs = mPrefs;
    }
}
