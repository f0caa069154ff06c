package com.draritia.onlinedictionary.legacy.tracking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.legacy.LegacyModuleInjector;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import javax.inject.Inject;

/**
 * Base for the legacy screens. It injects the shared legacy fields and sends a page impression
 * with the screen's tracker tag each time the screen is resumed.
 */
public abstract class LegacyActivity extends AppCompatActivity {

    @Inject
    AdsManager adsManager;
    @Inject
    AppPreferencesLegacy mPrefs;
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjector().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendPageImpression(getTrackedResourceName());
    }

    /**
     * The application is the injector of the legacy screens.
     */
    protected LegacyModuleInjector getInjector() {
        return (LegacyModuleInjector) getApplication();
    }

    protected abstract TrackerTag getTrackedResourceName();
}
