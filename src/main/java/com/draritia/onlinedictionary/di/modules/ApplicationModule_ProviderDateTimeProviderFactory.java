/*
 * Exposes ApplicationModule.providerDateTimeProvider as a Factory that takes no inputs, so
 * create() hands back one shared factory instance instead of building a new one.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderDateTimeProviderFactory implements Factory<DateTimeProvider> {
    @Override
    public DateTimeProvider get() {
        return providerDateTimeProvider();
    }

    public static ApplicationModule_ProviderDateTimeProviderFactory create() {
        // Touching InstanceHolder here loads that nested class on first use, and the JVM runs its
        // static initializer once, so every caller gets the same factory.
        return InstanceHolder.INSTANCE;
    }

    public static DateTimeProvider providerDateTimeProvider() {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.providerDateTimeProvider());
    }

    private static final class InstanceHolder {
        private static final ApplicationModule_ProviderDateTimeProviderFactory INSTANCE = new ApplicationModule_ProviderDateTimeProviderFactory();
    }
}
