/*
 * Builds GetHeadwordForFtsIdUseCase instances for injection. get() resolves a
 * BackgroundSchedulerProvider, a UISchedulerProvider and an OfflineDictionaryRepository from its
 * stored providers and hands them, in that order, to
 * UseCaseModule.provideGetHeadwordForFtsIdUseCase. The static provide method can also be called
 * directly with ready objects, which skips the providers. Nothing is cached here, so whether
 * repeated get() calls share objects depends only on the providers passed in.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory implements Factory<GetHeadwordForFtsIdUseCase> {
    private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

    private final Provider<UISchedulerProvider> uiSchedulerProvider;

    /**
     * Supplies the offline repository. It is the third argument of the module method, after both
     * schedulers.
     */
    private final Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider;

    public UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory(
            Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
            Provider<UISchedulerProvider> uiSchedulerProvider,
            Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider) {
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.offlineDictionaryRepositoryProvider = offlineDictionaryRepositoryProvider;
    }

    @Override
    public GetHeadwordForFtsIdUseCase get() {
        // All three providers are queried on every call, and this class keeps no result between
        // calls.
        return provideGetHeadwordForFtsIdUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), offlineDictionaryRepositoryProvider.get()
        );
    }

    public static UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory create(
            Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
            Provider<UISchedulerProvider> uiSchedulerProvider,
            Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider) {
        return new UseCaseModule_ProvideGetHeadwordForFtsIdUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionaryRepositoryProvider);
    }

    public static GetHeadwordForFtsIdUseCase provideGetHeadwordForFtsIdUseCase(
            BackgroundSchedulerProvider backgroundSchedulerProvider,
            UISchedulerProvider uiSchedulerProvider, OfflineDictionaryRepository offlineDictionaryRepository) {
        // A null return from the module method becomes a NullPointerException here, rather than a
        // null being injected further on.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetHeadwordForFtsIdUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionaryRepository));
    }
}
