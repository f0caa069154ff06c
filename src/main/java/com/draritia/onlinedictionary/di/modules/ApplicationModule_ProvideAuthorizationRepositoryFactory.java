/*
 * Assembles the AuthorizationRepository from three API services and a Gson instance by calling the
 * static ApplicationModule.provideAuthorizationRepository. The four providers are captured in the
 * constructor and are never reassigned. Each get() asks every provider for a value in the order
 * trainer, post-login, website-auth, Gson, then routes them through the static helper, which
 * enforces a non-null result. No ApplicationModule object is needed because the module method is
 * static.
 */
package com.draritia.onlinedictionary.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.PostLoginApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
    /**
     * The provider fields are final and only read in get(), so the factory keeps no changing state
     * between calls.
     */
    private final Provider<TrainerApiService> trainerApiServiceProvider;

    private final Provider<PostLoginApiService> postLoginApiServiceProvider;

    private final Provider<WebsiteAuthApiService> websiteAuthApiServiceProvider;

    private final Provider<Gson> gsonProvider;

    public ApplicationModule_ProvideAuthorizationRepositoryFactory(
            Provider<TrainerApiService> trainerApiServiceProvider,
            Provider<PostLoginApiService> postLoginApiServiceProvider,
            Provider<WebsiteAuthApiService> websiteAuthApiServiceProvider,
            Provider<Gson> gsonProvider) {
        this.trainerApiServiceProvider = trainerApiServiceProvider;
        this.postLoginApiServiceProvider = postLoginApiServiceProvider;
        this.websiteAuthApiServiceProvider = websiteAuthApiServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * If any provider throws, the providers after it are not queried and no repository is built.
     */
    @Override
    public AuthorizationRepository get() {
        return provideAuthorizationRepository(trainerApiServiceProvider.get(), postLoginApiServiceProvider.get(), websiteAuthApiServiceProvider.get(), gsonProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same four providers in the same order.
     */
    public static ApplicationModule_ProvideAuthorizationRepositoryFactory create(
            Provider<TrainerApiService> trainerApiServiceProvider,
            Provider<PostLoginApiService> postLoginApiServiceProvider,
            Provider<WebsiteAuthApiService> websiteAuthApiServiceProvider,
            Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvideAuthorizationRepositoryFactory(trainerApiServiceProvider, postLoginApiServiceProvider, websiteAuthApiServiceProvider, gsonProvider);
    }

    /**
     * Callers already holding the four dependencies can use this directly; a null from the module
     * method becomes a NullPointerException.
     */
    public static AuthorizationRepository provideAuthorizationRepository(
            TrainerApiService trainerApiService, PostLoginApiService postLoginApiService,
            WebsiteAuthApiService websiteAuthApiService, Gson gson) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAuthorizationRepository(trainerApiService, postLoginApiService, websiteAuthApiService, gson));
    }
}
