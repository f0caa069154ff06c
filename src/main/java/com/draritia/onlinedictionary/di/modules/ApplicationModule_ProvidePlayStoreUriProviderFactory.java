/*
 * Builds a PlayStoreUriProvider from a Context by delegating to the static
 * ApplicationModule.providePlayStoreUriProvider, and resolves the Context again on each get().
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.utils.PlayStoreUriProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlayStoreUriProviderFactory implements Factory<PlayStoreUriProvider> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidePlayStoreUriProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Every call goes back to the module method; the factory holds only the Context provider.
     */
    @Override
    public PlayStoreUriProvider get() {
        return providePlayStoreUriProvider(contextProvider.get());
    }

    public static ApplicationModule_ProvidePlayStoreUriProviderFactory create(
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidePlayStoreUriProviderFactory(contextProvider);
    }

    /**
     * Throws NullPointerException when the module method yields null, so callers of this method
     * never get null back.
     */
    public static PlayStoreUriProvider providePlayStoreUriProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.providePlayStoreUriProvider(context));
    }
}
