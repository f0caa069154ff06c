/*
 * Gives Dagger the application Context: get forwards to the static provideContext with the held
 * module, which calls the module's provideContext on every call and passes the result through
 * checkNotNullFromProvides, so a null from the module ends in a NullPointerException instead of
 * being injected.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the module object, because provideContext is an instance method of ApplicationModule.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    public static Context provideContext(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
