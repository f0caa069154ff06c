/*
 * Supplies TrainerLessonsListPresenter instances to Dagger. Four providers, one for each
 * constructor dependency, are held and read again on every get() call, then passed in constructor
 * order to newInstance. create wraps given providers in a new factory, and newInstance builds a
 * presenter from dependencies that are already resolved.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.trainer.CreateLessonUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.GetNewTrainerLessonsUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerLessonsListPresenter_Factory implements Factory<TrainerLessonsListPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter. The order (event bus, lessons
   * use case, create-lesson use case, preferences) must stay the same in get(), create and
   * newInstance.
   */
  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<GetNewTrainerLessonsUseCase> getNewTrainerLessonsUseCaseProvider;

  private final Provider<CreateLessonUseCase> createLessonUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TrainerLessonsListPresenter_Factory(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<GetNewTrainerLessonsUseCase> getNewTrainerLessonsUseCaseProvider,
      Provider<CreateLessonUseCase> createLessonUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.getNewTrainerLessonsUseCaseProvider = getNewTrainerLessonsUseCaseProvider;
    this.createLessonUseCaseProvider = createLessonUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TrainerLessonsListPresenter get() {
    // A new presenter is built on every call. Whether presenters share their dependencies depends
    // on what each provider returns.
    return newInstance(
        eventBusManagerProvider.get(), getNewTrainerLessonsUseCaseProvider.get(), createLessonUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static TrainerLessonsListPresenter_Factory create(
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<GetNewTrainerLessonsUseCase> getNewTrainerLessonsUseCaseProvider,
      Provider<CreateLessonUseCase> createLessonUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TrainerLessonsListPresenter_Factory(eventBusManagerProvider, getNewTrainerLessonsUseCaseProvider, createLessonUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Can be used without a factory instance when all four dependencies are already at hand, since
   * it calls the injected constructor directly.
   */
  public static TrainerLessonsListPresenter newInstance(EventBusManager eventBusManager,
      GetNewTrainerLessonsUseCase getNewTrainerLessonsUseCase,
      CreateLessonUseCase createLessonUseCase, AppPreferences appPreferences) {
    return new TrainerLessonsListPresenter(eventBusManager, getNewTrainerLessonsUseCase, createLessonUseCase, appPreferences);
  }
}
