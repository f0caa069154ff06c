/*
 * Builds a PonsNotificationManager from a Context by delegating to the static
 * ApplicationModule.providePonsNotificationManager, and resolves the Context again on each get().
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePonsNotificationManagerFactory implements Factory<PonsNotificationManager> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidePonsNotificationManagerFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * No manager is cached here, so each call asks the module for one using the Context returned
     * at that moment.
     */
    @Override
    public PonsNotificationManager get() {
        return providePonsNotificationManager(contextProvider.get());
    }

    public static ApplicationModule_ProvidePonsNotificationManagerFactory create(
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidePonsNotificationManagerFactory(contextProvider);
    }

    /**
     * Throws NullPointerException when the module method yields null, so callers of this method
     * never get null back.
     */
    public static PonsNotificationManager providePonsNotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.providePonsNotificationManager(context));
    }
}
