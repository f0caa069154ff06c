/*
 * Supplies a LanguageNameProvider built from a Context via the static
 * ApplicationModule.provideLanguageNameProvider. get() resolves the Context on every call and
 * forwards it.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.support.language.LanguageNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageNameProviderFactory implements Factory<LanguageNameProvider> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideLanguageNameProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * No result is cached, so repeated calls each invoke the module method with the Context
     * returned at that time.
     */
    @Override
    public LanguageNameProvider get() {
        return provideLanguageNameProvider(contextProvider.get());
    }

    public static ApplicationModule_ProvideLanguageNameProviderFactory create(
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideLanguageNameProviderFactory(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context; a null return from the module
     * throws NullPointerException.
     */
    public static LanguageNameProvider provideLanguageNameProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideLanguageNameProvider(context));
    }
}
