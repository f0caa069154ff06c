/*
 * Wraps UseCaseModule's CreateLessonUseCase provider as a Factory. Three Providers are captured at
 * construction, and each get() resolves all three and routes them through the static provide
 * method. That method calls the module, so every call yields a fresh CreateLessonUseCase that has
 * passed a null check.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;
import com.draritia.onlinedictionary.domain.usecases.trainer.CreateLessonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateLessonUseCaseFactory implements Factory<CreateLessonUseCase> {
  /**
   * This field yields a BackgroundSchedulerProvider on get(); the field name drops the usual
   * Provider suffix.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<TrainerRepository> trainerRepositoryProvider;

  public UseCaseModule_ProvideCreateLessonUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerRepository> trainerRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.trainerRepositoryProvider = trainerRepositoryProvider;
  }

  @Override
  public CreateLessonUseCase get() {
    // The values go in schedulers-first order; the module method then reorders them for the
    // constructor.
    return provideCreateLessonUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), trainerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateLessonUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerRepository> trainerRepositoryProvider) {
    return new UseCaseModule_ProvideCreateLessonUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, trainerRepositoryProvider);
  }

  public static CreateLessonUseCase provideCreateLessonUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, TrainerRepository trainerRepository) {
    // Rejects a null result from the module method by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideCreateLessonUseCase(backgroundSchedulerProvider, uiSchedulerProvider, trainerRepository));
  }
}
