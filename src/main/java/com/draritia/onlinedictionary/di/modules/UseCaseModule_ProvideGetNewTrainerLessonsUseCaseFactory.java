/*
 * Supplies GetNewTrainerLessonsUseCase objects. It fetches two scheduler providers and a
 * TrainerRepository from injected providers and passes them to
 * UseCaseModule.provideGetNewTrainerLessonsUseCase, rejecting a null result. No instance is kept,
 * so each get() repeats the provider lookups and the module call.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;
import com.draritia.onlinedictionary.domain.usecases.trainer.GetNewTrainerLessonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory
    implements Factory<GetNewTrainerLessonsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * The repository provider is the third constructor argument and the third module parameter,
   * after both schedulers.
   */
  private final Provider<TrainerRepository> trainerRepositoryProvider;

  public UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerRepository> trainerRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.trainerRepositoryProvider = trainerRepositoryProvider;
  }

  @Override
  public GetNewTrainerLessonsUseCase get() {
    // Evaluation runs left to right, so the background scheduler is fetched first and the trainer
    // repository last.
    return provideGetNewTrainerLessonsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), trainerRepositoryProvider.get());
  }

  /**
   * Builds a factory from the three providers without resolving any of them.
   */
  public static UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerRepository> trainerRepositoryProvider) {
    return new UseCaseModule_ProvideGetNewTrainerLessonsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, trainerRepositoryProvider);
  }

  public static GetNewTrainerLessonsUseCase provideGetNewTrainerLessonsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, TrainerRepository trainerRepository) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException, so the failure appears here rather than later at first use of the use
    // case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetNewTrainerLessonsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, trainerRepository));
  }
}
