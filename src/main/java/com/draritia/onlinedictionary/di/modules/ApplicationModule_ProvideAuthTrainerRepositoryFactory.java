/*
 * Builds the AuthTrainerRepository from an AuthTrainerApiService by delegating to the static
 * ApplicationModule.provideAuthTrainerRepository. get() resolves the stored service provider on
 * every call and passes the value through the static helper below.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.data.api.AuthTrainerApiService;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthTrainerRepositoryFactory implements Factory<AuthTrainerRepository> {
    private final Provider<AuthTrainerApiService> authTrainerApiServiceProvider;

    public ApplicationModule_ProvideAuthTrainerRepositoryFactory(
            Provider<AuthTrainerApiService> authTrainerApiServiceProvider) {
        this.authTrainerApiServiceProvider = authTrainerApiServiceProvider;
    }

    /**
     * Each call produces a new request to the module method, so two calls may yield two
     * repositories.
     */
    @Override
    public AuthTrainerRepository get() {
        return provideAuthTrainerRepository(authTrainerApiServiceProvider.get());
    }

    public static ApplicationModule_ProvideAuthTrainerRepositoryFactory create(
            Provider<AuthTrainerApiService> authTrainerApiServiceProvider) {
        return new ApplicationModule_ProvideAuthTrainerRepositoryFactory(authTrainerApiServiceProvider);
    }

    /**
     * A null result from the module method becomes a NullPointerException here instead of flowing
     * on to whoever asked for the repository.
     */
    public static AuthTrainerRepository provideAuthTrainerRepository(AuthTrainerApiService authTrainerApiService) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAuthTrainerRepository(authTrainerApiService));
    }
}
