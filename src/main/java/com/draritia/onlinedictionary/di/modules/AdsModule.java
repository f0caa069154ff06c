/*
 * Binds AdsManager as a singleton AdsManagerImpl built from AppPreferences, IdmAdHelper and
 * ContentUrlGenerator. The only method is static, so the component never needs an AdsModule
 * object.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.ads.AdsManagerImpl;
import com.draritia.onlinedictionary.ads.ContentUrlGenerator;
import com.draritia.onlinedictionary.ads.IdmAdHelper;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class AdsModule {

    /**
     * Private because the module holds no state and is never instantiated.
     */
    private AdsModule() {
    }

    @Provides
    @Singleton
    static AdsManager provideAdsManager(AppPreferences appPreferences,
                                        IdmAdHelper idmAdHelper,
                                        ContentUrlGenerator contentUrlGenerator) {
        return new AdsManagerImpl(appPreferences, idmAdHelper, contentUrlGenerator);
    }

}
