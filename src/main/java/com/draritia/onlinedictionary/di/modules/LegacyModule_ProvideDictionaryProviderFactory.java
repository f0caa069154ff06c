/*
 * Exposes LegacyModule.provideDictionaryProvider, which needs no inputs, through one shared
 * factory instance reached from create().
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideDictionaryProviderFactory implements Factory<DictionaryProvider> {
    @Override
    public DictionaryProvider get() {
        return provideDictionaryProvider();
    }

    public static LegacyModule_ProvideDictionaryProviderFactory create() {
        // The nested holder class is initialized on first access, and the JVM does that only once,
        // so every caller receives this same factory.
        return InstanceHolder.INSTANCE;
    }

    public static DictionaryProvider provideDictionaryProvider() {
        return Preconditions.checkNotNullFromProvides(LegacyModule.provideDictionaryProvider());
    }

    private static final class InstanceHolder {
        private static final LegacyModule_ProvideDictionaryProviderFactory INSTANCE = new LegacyModule_ProvideDictionaryProviderFactory();
    }
}
