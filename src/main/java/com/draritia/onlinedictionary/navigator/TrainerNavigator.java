/*
 * Shared helper that sends the user from the current activity to a separate trainer app, or
 * exports a translation into a trainer lesson. An activity must call attachActivity before the
 * actions do anything and detachActivity when it leaves. Attaching also registers for event bus
 * events, which deliver the lesson picked in the lessons dialog. Export checks for a trainer
 * access token: with one, it shows the lessons list, and without one, it starts login. The login
 * result stores the model, and onResumeFragments shows the lessons list once the activity resumes.
 */
package com.draritia.onlinedictionary.navigator;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LessonSelectedEvent;
import com.draritia.onlinedictionary.trainer.TrainerExportData;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel;
import com.draritia.onlinedictionary.trainer.ExportToTrainerDialogFragment;
import com.draritia.onlinedictionary.trainer.ListOfTrainerLessonsAvailableDialogFragment;
import com.draritia.onlinedictionary.utils.TrainerUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.Subscribe;

@Singleton
public class TrainerNavigator {

    private final AppPreferences appPreferences;
    private final Navigator navigator;
    private final EventBusManager eventBusManager;
    private final AppModeManager appModeManager;
    /**
     * The attached activity, or null when none is attached. Every action either checks it or
     * relies on it.
     */
    private BaseActivity activity;
    private PonsToastNotificationManager ponsToastNotificationManager;
    /**
     * Export model kept from a successful login, waiting for onResumeFragments to show the lessons
     * list. It is cleared once used.
     */
    private TrainerExportModel model;

    /**
     * Package name used to ask the package manager for the trainer app's launch intent.
     */
    public static final String INTENT_TO_TRAINER = "com.branorix";
    public static final String INTENT_TO_TRAINER_USERNAME = "user_name";
    public static final String INTENT_TO_TRAINER_SYNCHRONIZATION = "sync";
    public static final String INTENT_TO_TRAINER_LANGUAGE_1 = "lang1";
    public static final String INTENT_TO_TRAINER_LANGUAGE_2 = "lang2";

    @Inject
    public TrainerNavigator(AppPreferences appPreferences,
                            Navigator navigator,
                            EventBusManager eventBusManager,
                            AppModeManager appModeManager,
                            PonsToastNotificationManager ponsToastNotificationManager) {
        this.appPreferences = appPreferences;
        this.navigator = navigator;
        this.eventBusManager = eventBusManager;
        this.appModeManager = appModeManager;
        this.ponsToastNotificationManager = ponsToastNotificationManager;
    }


    public void attachActivity(BaseActivity activity) {
        this.activity = activity;
        // Each attach records the simple class name of the newly attached activity.
        appModeManager.setLatestSeenActivityName(activity.getClass().getSimpleName());
        eventBusManager.register(this);
    }

    public void detachActivity(BaseActivity anActivity) {
        // Only the activity that is currently attached can detach. If an older activity detaches
        // after a newer one attached, nothing happens, and the newer one stays attached and
        // registered.
        if (activity == anActivity) {
            eventBusManager.unregister(this);
            activity = null;
        }
    }

    private boolean isNotAttachedToActivity() {
        return activity == null;
    }

    public void onTrainerLaunchRequested() {
        if (isNotAttachedToActivity()) {
            return;
        }
        try {
            // A null launch intent means the package has no launchable activity. The catch below
            // covers a start that fails anyway, and both cases show the same toast.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(INTENT_TO_TRAINER);
            // No launch intent means the trainer app is not installed
            if (launchIntent == null) {
                ponsToastNotificationManager.showShortToast(activity, R.string.error_trainer_not_installed);
                return;
            }
            // The trainer receives the username, a sync flag set to true, and the current source
            // and target search languages.
            launchIntent.putExtra(INTENT_TO_TRAINER_USERNAME, appPreferences.getTrainerUsername());
            launchIntent.putExtra(INTENT_TO_TRAINER_SYNCHRONIZATION, true);
            launchIntent.putExtra(INTENT_TO_TRAINER_LANGUAGE_1, appPreferences.getSourceSearchLanguage());
            launchIntent.putExtra(INTENT_TO_TRAINER_LANGUAGE_2, appPreferences.getTargetSearchLanguage());
            // FLAG_ACTIVITY_NEW_DOCUMENT opens the trainer as its own task entry instead of on top
            // of this activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            activity.startActivity(launchIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ponsToastNotificationManager.showShortToast(activity, R.string.error_trainer_not_installed);
        }
    }

    @Subscribe
    public void onLessonSelected(LessonSelectedEvent lessonSelectedEvent) {
        TrainerLessonModel trainerLessonModel = lessonSelectedEvent.getLessonModel();
        TrainerExportModel trainerExportModel = lessonSelectedEvent.getExportModel();
        // If there is no attached activity or the event carries no lesson, only the generic error
        // toast is shown.
        if (isNotAttachedToActivity() || trainerLessonModel == null) {
            ponsToastNotificationManager.showShortToast(activity, R.string.error);
        } else {
            // The lessons list is dismissed before the export dialog opens, so the two dialogs are
            // not stacked.
            ListOfTrainerLessonsAvailableDialogFragment.dismissDialog(activity.getSupportFragmentManager());
            TrainerExportData dataTrainer = TrainerUtils.INSTANCE.getTrainerExportData(trainerLessonModel, trainerExportModel);
            ExportToTrainerDialogFragment.Companion.showDialog(activity.getSupportFragmentManager(), dataTrainer);
        }
    }

    public void onExportToTrainerClicked(TrainerExportModel model) {
        if (isNotAttachedToActivity()) {
            return;
        }
        // A token means the user is already logged in to the trainer. Without one, the model goes
        // to LoginActivity under "trans_to_export", with request code 1003, and comes back through
        // onTrainerLoginFinishedAfterExportAttempt.
        if (appPreferences.getNewTrainerAccessToken() != null) {
            ListOfTrainerLessonsAvailableDialogFragment.showDialog(activity.getSupportFragmentManager(), model);
        } else {
            Intent myIntent = new Intent(activity, LoginActivity.class);
            myIntent.putExtra("trans_to_export", model);
            activity.startActivityForResult(myIntent, 1003);
        }
    }

    public void onTrainerLoginFinishedAfterExportAttempt(boolean loginSuccess, Intent intent) {
        // The model is kept only when login succeeded and the returned intent still carries
        // "trans_to_export". It is stored, not shown, until onResumeFragments.
        if (loginSuccess && intent != null) {
            if (intent.hasExtra("trans_to_export")) {
                model = intent.getParcelableExtra("trans_to_export");
            }
        }
    }

    /**
     * Assumes an attached activity. Clearing model after showing makes the dialog appear on one
     * resume only.
     */
    public void onResumeFragments() {
        if (model != null) {
            ListOfTrainerLessonsAvailableDialogFragment.showDialog(activity.getSupportFragmentManager(), model);
            model = null;
        }
    }

}
