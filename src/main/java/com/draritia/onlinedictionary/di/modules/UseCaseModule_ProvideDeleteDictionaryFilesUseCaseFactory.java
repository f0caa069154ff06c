/*
 * Supplies DeleteDictionaryFilesUseCase instances by passing both scheduler providers and an
 * OfflineDictionaryRepository to UseCaseModule.provideDeleteDictionaryFilesUseCase. Construction
 * only stores three Providers. The dependencies are resolved on each get, and the static method
 * holds the one shared path into the module together with its null check.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.offline.DeleteDictionaryFilesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory implements Factory<DeleteDictionaryFilesUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider;

  /**
   * The arguments must arrive in the order background scheduler, UI scheduler, repository. create
   * and get keep the same order.
   */
  public UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.offlineDictionaryRepositoryProvider = offlineDictionaryRepositoryProvider;
  }

  @Override
  public DeleteDictionaryFilesUseCase get() {
    // On each call the three Providers are resolved fresh, in argument order, and the module is
    // asked again, because this class keeps no instance between calls.
    return provideDeleteDictionaryFilesUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), offlineDictionaryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteDictionaryFilesUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionaryRepositoryProvider);
  }

  /**
   * A null result from UseCaseModule causes a NullPointerException here, so callers never receive
   * a null use case.
   */
  public static DeleteDictionaryFilesUseCase provideDeleteDictionaryFilesUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      OfflineDictionaryRepository offlineDictionaryRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideDeleteDictionaryFilesUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionaryRepository));
  }
}
