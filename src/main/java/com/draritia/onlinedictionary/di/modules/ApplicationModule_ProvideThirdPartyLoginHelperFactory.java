/*
 * Supplies a ThirdPartyLoginHelper built by ApplicationModule from an AuthorizationRepository. The
 * repository comes through a Provider stored at construction, and each get() resolves it and hands
 * it to the static provide method. A null from the module method is turned into a
 * NullPointerException.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper;
import com.draritia.onlinedictionary.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThirdPartyLoginHelperFactory implements Factory<ThirdPartyLoginHelper> {
    /**
     * Holds a Provider rather than a repository, so the repository is only resolved when get()
     * runs, not when this factory is created.
     */
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    public ApplicationModule_ProvideThirdPartyLoginHelperFactory(Provider<AuthorizationRepository> authorizationRepositoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    }

    @Override
    public ThirdPartyLoginHelper get() {
        // A new call to the module method happens on every get(); this class does not keep the
        // helper it returns.
        return provideThirdPartyLoginHelper(authorizationRepositoryProvider.get());
    }

    public static ApplicationModule_ProvideThirdPartyLoginHelperFactory create(Provider<AuthorizationRepository> authorizationRepositoryProvider) {
        return new ApplicationModule_ProvideThirdPartyLoginHelperFactory(authorizationRepositoryProvider);
    }

    public static ThirdPartyLoginHelper provideThirdPartyLoginHelper(AuthorizationRepository authorizationRepository) {
        // Fails fast with a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideThirdPartyLoginHelper(authorizationRepository));
    }
}
