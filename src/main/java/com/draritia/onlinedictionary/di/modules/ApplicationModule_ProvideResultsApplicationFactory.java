/*
 * Provides the ResultsApplication by calling provideResultsApplication on a stored
 * ApplicationModule object and checking the result for null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ResultsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResultsApplicationFactory implements Factory<ResultsApplication> {
    /**
     * Unlike the ApplicationModule methods called by the other factories here,
     * provideResultsApplication is an instance method, so the factory must keep the module object;
     * no Provider is involved.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideResultsApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ResultsApplication get() {
        return provideResultsApplication(module);
    }

    public static ApplicationModule_ProvideResultsApplicationFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideResultsApplicationFactory(module);
    }

    /**
     * The result depends on the module object passed in; a null return raises
     * NullPointerException.
     */
    public static ResultsApplication provideResultsApplication(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideResultsApplication());
    }
}
