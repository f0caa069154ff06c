/*
 * Adapts ConsentManagementModule.provideConsentManagement to a Factory. Each get() resolves a
 * Context from the stored provider and builds a new ConsentManagementImpl through the module.
 * Keeping a single instance is left to the @Singleton scope on the module method, not to this
 * class.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentManagementModule_ProvideConsentManagementFactory implements Factory<ConsentManagement> {
    private final Provider<Context> contextProvider;

    public ConsentManagementModule_ProvideConsentManagementFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConsentManagement get() {
        // Calling get() directly bypasses any scope and so yields a new ConsentManagementImpl each
        // time.
        return provideConsentManagement(contextProvider.get());
    }

    public static ConsentManagementModule_ProvideConsentManagementFactory create(Provider<Context> contextProvider) {
        return new ConsentManagementModule_ProvideConsentManagementFactory(contextProvider);
    }

    public static ConsentManagement provideConsentManagement(Context context) {
        // A null from the module method would become a NullPointerException here; the module shown
        // always returns a new object.
        return Preconditions.checkNotNullFromProvides(ConsentManagementModule.provideConsentManagement(context));
    }
}
