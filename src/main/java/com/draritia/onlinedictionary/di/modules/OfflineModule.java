/*
 * Binds the offline-dictionary interfaces OfflineDictionariesProvider and
 * OfflineDictionaryExpirationHelper to their implementations, each as a @Singleton so one instance
 * is kept per component. The dictionaries provider is built from a LanguageNameProvider,
 * AppPreferences and a DateTimeProvider. The expiration helper needs only AppPreferences, so both
 * objects work from the same preferences instance.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionariesProviderImpl;
import com.draritia.onlinedictionary.support.language.LanguageNameProvider;
import com.draritia.onlinedictionary.utils.OfflineDictionaryExpirationHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class OfflineModule {

    @Provides
    @Singleton
    static OfflineDictionariesProvider provideOfflineDictionariesProvider(LanguageNameProvider languageProvider,
                                                                           AppPreferences appPreferences,
                                                                           DateTimeProvider dateTimeProvider) {
        // The constructor arguments follow the provider method's parameter order: language names,
        // preferences, then time source.
        return new OfflineDictionariesProviderImpl(languageProvider, appPreferences, dateTimeProvider);
    }

    @Provides
    @Singleton
    static OfflineDictionaryExpirationHelper provideOfflineDictionaryExpirationHelper(AppPreferences appPreferences) {
        return new OfflineDictionaryExpirationHelperImpl(appPreferences);
    }
}
