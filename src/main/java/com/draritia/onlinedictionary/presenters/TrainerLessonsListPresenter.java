/*
 * Drives a view that lists trainer lessons for the language pair of a TrainerExportModel taken
 * from that view. On attach the model is read from the view, and the lessons for its source and
 * target ISO codes are loaded through an RxJava subscription. Results and errors reach the view
 * only while it is still attached. Picking an existing lesson, or creating one by name, publishes
 * the model and the chosen lesson through the EventBusManager. Detach clears the model and
 * disposes both subscriptions, so attach must run again before any selection has an effect.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.exception.TrainerAuthorizationException;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.trainer.CreateLessonUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.GetNewTrainerLessonsUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel;
import com.draritia.onlinedictionary.views.TrainerLessonsListView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class TrainerLessonsListPresenter extends BasePresenter<TrainerLessonsListView> {

    private Disposable lessonsDisposable = null;
    private Disposable createLessonsDisposable = null;
    private final EventBusManager eventBusManager;
    private final GetNewTrainerLessonsUseCase getNewTrainerLessonsUseCase;
    private final CreateLessonUseCase createLessonUseCase;
    private final AppPreferences appPreferences;
    /**
     * Set only in attach and cleared in detach. Loading and both selection paths do nothing while
     * it is null.
     */
    private TrainerExportModel trainerExportModel;

    @Inject
    public TrainerLessonsListPresenter(EventBusManager eventBusManager,
                                       GetNewTrainerLessonsUseCase getNewTrainerLessonsUseCase,
                                       CreateLessonUseCase createLessonUseCase,
                                       AppPreferences appPreferences) {
        this.eventBusManager = eventBusManager;
        this.getNewTrainerLessonsUseCase = getNewTrainerLessonsUseCase;
        this.createLessonUseCase = createLessonUseCase;
        this.appPreferences = appPreferences;
    }

    @Override
    public void attach() {
        if (isViewAttached()) {
            // fetch trainerExportModel
            trainerExportModel = getView().getModel();
        }

        loadNewLessons();
    }

    private void loadNewLessons() {
        // With no model there is nothing to list, so an attached view is closed. The separate
        // check below still stops the load when no view is attached.
        if (trainerExportModel == null && isViewAttached()) {
            getView().dismiss();
        }
        if (trainerExportModel == null) {
            return;
        }

        getView().showLoading();

        LanguagePair languagePair = trainerExportModel.getLanguagePair();
        String sourceLanguage = languagePair.getSourceIsoCode();
        String targetLanguage = languagePair.getTargetIsoCode();

        // The disposable is kept so that detach can cancel a load that is still running.
        lessonsDisposable = getNewTrainerLessonsUseCase.create(new GetNewTrainerLessonsUseCase.Param(sourceLanguage, targetLanguage))
                .subscribe((List<? extends TrainerLessonModel> list) -> {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                // The cast narrows the wildcard list type the use case emits to
                                // the list type the view accepts.
                                getView().setLessonsList((List<TrainerLessonModel>) list);
                            }
                        }, e -> {
                            if (isViewAttached()) {
                                getView().hideLoading();

                                // A NoSuchElementException keeps the view open with a no-lessons
                                // message. An authorization failure or any other error closes the
                                // view and shows a toast with the matching message.
                                if (e instanceof NoSuchElementException) {
                                    getView().showNoLessonsMessage();
                                } else if (e instanceof TrainerAuthorizationException) {
                                    getView().dismiss();
                                    getView().showToast(R.string.trainer_not_authorized);
                                } else {
                                    getView().dismiss();
                                    getView().showToast(R.string.error);
                                }
                            }
                        }
                );
    }

    @Override
    public void detach() {
        // Clearing the model turns later onLessonSelected and onDefaultLessonsSelected calls into
        // no-ops until the next attach.
        trainerExportModel = null;

        if (lessonsDisposable != null) {
            lessonsDisposable.dispose();
        }

        if (createLessonsDisposable != null) {
            createLessonsDisposable.dispose();
        }
    }

    public void onLessonSelected(TrainerLessonModel lesson) {
        // A null lesson, or a missing model such as after detach, posts nothing.
        if (trainerExportModel != null && lesson != null) {
            eventBusManager.postLessonSelected(trainerExportModel, lesson);
        }
    }

    /**
     * Creates a lesson named lessonName for the model's language pair and, on success, posts it as
     * the selected lesson just as onLessonSelected does. On failure the view is closed and a
     * generic error toast is shown.
     */
    public void onDefaultLessonsSelected(String lessonName) {
        if (trainerExportModel != null) {
            getView().showLoading();
            LanguagePair languagePair = trainerExportModel.getLanguagePair();
            createLessonsDisposable = createLessonUseCase.create(
                    new CreateLessonUseCase.Param(
                            lessonName,
                            languagePair.getSourceIsoCode(),
                            languagePair.getTargetIsoCode()))
                    .subscribe(model -> {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            eventBusManager.postLessonSelected(trainerExportModel, model);
                        }
                    }, error -> {
                        getView().dismiss();
                        getView().showToast(R.string.error);
                    });
        }
    }
}
