/*
 * Builds a PonsClipboardManager from a Context by delegating to the static
 * ApplicationModule.providePonsClipboardManager, and resolves the Context again on each get().
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePonsClipboardManagerFactory implements Factory<PonsClipboardManager> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidePonsClipboardManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Every call goes back to the module method; the only thing this class holds is the Context
     * provider.
     */
    @Override
    public PonsClipboardManager get() {
        return providePonsClipboardManager(contextProvider.get());
    }

    public static ApplicationModule_ProvidePonsClipboardManagerFactory create(
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidePonsClipboardManagerFactory(contextProvider);
    }

    /**
     * Throws NullPointerException when the module method yields null, so callers of this method
     * never get null back.
     */
    public static PonsClipboardManager providePonsClipboardManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.providePonsClipboardManager(context));
    }
}
