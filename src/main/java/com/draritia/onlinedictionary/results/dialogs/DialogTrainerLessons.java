package com.draritia.onlinedictionary.results.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerImportSettings;
import com.draritia.onlinedictionary.restloader.trainer.TrainerImportSettingsResponse;
import com.draritia.onlinedictionary.trainer.TrainerImportLesson;
import com.draritia.onlinedictionary.trainer.TrainerImportSettings;

import java.text.MessageFormat;
import java.util.List;

/**
 * Loads the lessons for a dictionary and source language. The user picks one, or OK sends -1 with
 * null to let PONS decide. The error paths cast the activity to SelectionListener without
 * checking, so the host must implement it.
 */
public class DialogTrainerLessons extends DialogFragment implements
        LoaderManager.LoaderCallbacks<RESTResponse> {

    private static final String TAG = DialogTrainerLessons.class
            .getSimpleName();

    private LoaderManager mLoaderManager;
    /**
     * Loader ids are per fragment. initLoader with an existing id reuses that loader instead of
     * requesting again.
     */
    private static final int LOADER_LESSONS_ID = 0;

    private static final String ARGS_KEY_DICTIONARY = "dictionary";
    private static final String ARGS_KEY_SOURCE_LANG = "source_language";

    private LinearLayout mListLayout;
    private LinearLayout mInfoLayout;
    private ListView mListView;

    private Dictionary mDictionary;
    private Language mSourceLanguage;

    /**
     * Interface definition for a listener that can be used to notify when a
     * lesson was selected. Such lesson selection can happen either because the
     * user clicks "OK" to let PONS decide, or selects any item from the list
     * of lessons.
     */
    public interface SelectionListener {
        /**
         * Called when a user makes a selection in the lesson dialog.
         *
         * @param position
         *            Position in the list. This is -1 if the user decided to
         *            "let PONS decide" in which lesson a word should be placed.
         *            In this case, trainerLesson will be set to null.
         * @param trainerLesson
         *            Currently selected lesson, or null if the user decided
         *            to let PONS select the lesson.
         */
        void onTrainerLessonSelected(int position,
                                     TrainerImportLesson trainerLesson);

        /**
         * This is called when the request to PONS for a list of lessons fails,
         * e.g. because of a network error. The activity should dismiss this
         * dialog and report the error to the user.
         *
         * @param errorMessage
         *            Message describing the error
         */
        void onTrainerLessonsError(String errorMessage);
    }

    /**
     * Create a new instance of DialogTrainerLessons, providing "dictionary"
     * and "source_language" as arguments.
     */
    public static DialogTrainerLessons newInstance(Dictionary dictionary,
                                                   Language sourceLanguage) {
        // Both values are Serializable arguments, so they survive fragment recreation and are read
        // back in onCreateView.
        DialogTrainerLessons frag = new DialogTrainerLessons();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_DICTIONARY, dictionary);
        args.putSerializable(ARGS_KEY_SOURCE_LANG, sourceLanguage);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Shows a dialog that presents a list of trainer lessons that can be
     * selected.
     *
     * @param fm
     *            A FragmentManager instance to use
     * @param tag
     *            An identifier for the dialog
     * @param dictionary
     *            Current dictionary
     * @param sourceLanguage
     *            Source language of a word that should be added to the trainer
     */
    public static void showDialog(FragmentManager fm,
                                  String tag, Dictionary dictionary, Language sourceLanguage) {
        // Any fragment already under this tag is removed in the same transaction, so at most one
        // dialog per tag is added.
        Fragment fragment = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        if (null != fragment) {
            ft.remove(fragment);
        }
        // Create and show the dialog.
        DialogTrainerLessons dialog = newInstance(dictionary, sourceLanguage);
        ft.add(dialog, tag);
        // Does not throw after onSaveInstanceState, but the change can be lost if state is
        // restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Dismiss this dialog. Make sure to use the same tag as in
     * showDialog().
     *
     * @param fm
     *            A FragmentManager instance to use
     * @param tag
     *            An identifier for the dialog
     */
    public static void dismissDialog(FragmentManager fm, String tag) {
        // The cast throws if a fragment of another type holds this tag.
        DialogTrainerLessons dialog = (DialogTrainerLessons) fm
                .findFragmentByTag(tag);
        if (null != dialog) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialog);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Dialog without title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_trainer_lessons, container,
                false);

        // List of lessons
        mListView = (ListView) v.findViewById(R.id.dialog_trainer_lessons_list);
        // The empty view shows while the adapter is null or empty, which is until lessons arrive.
        mListView.setEmptyView(v
                .findViewById(R.id.dialog_trainer_lessons_empty));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes the same adapter that supplies the lesson.
                onTrainerLessonSelected(position);
            }
        });

        // Lessons panels
        mListLayout = (LinearLayout) v
                .findViewById(R.id.dialog_trainer_lessons_list_layout);
        mInfoLayout = (LinearLayout) v
                .findViewById(R.id.dialog_trainer_lessons_info_layout);

        // Action buttons at the bottom of the dialog
        Button ok = (Button) v.findViewById(R.id.dialog_trainer_lessons_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDefaultLessonSelected();
            }
        });
        Button cancel = (Button) v
                .findViewById(R.id.dialog_trainer_lessons_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling calls neither SelectionListener method.
                getDialog().cancel();
            }
        });

        mLoaderManager = getLoaderManager();

        // Get dictionary and source language of selected word
        mDictionary = (Dictionary) getArguments().getSerializable(
                ARGS_KEY_DICTIONARY);
        // Read here because onCreateLoader needs them when onResume starts the loader.
        mSourceLanguage = (Language) getArguments().getSerializable(
                ARGS_KEY_SOURCE_LANG);

        return v;
    }

    /**
     * Resuming reconnects to the existing loader, so returning to the dialog does not repeat the
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();

        // This will start the request for receiving the trainer lessons, which
        // are then listed when they were successfully received.
        mLoaderManager.initLoader(LOADER_LESSONS_ID, null, this);
    }

    /**
     * The click is ignored unless the activity implements SelectionListener. The item is read from
     * the current adapter at the clicked position.
     */
    private void onTrainerLessonSelected(int position) {
        Logger.d(TAG, "onTrainerLessonSelected(): " + position);
        if (getActivity() instanceof SelectionListener) {
            ((SelectionListener) getActivity()).onTrainerLessonSelected(
                    position, (TrainerImportLesson) mListView.getAdapter()
                            .getItem(position));
        }
    }

    /**
     * -1 together with null means PONS chooses the lesson. No adapter is needed, so OK works even
     * while the list is empty.
     */
    private void onDefaultLessonSelected() {
        Logger.d(TAG, "onDefaultLessonSelected()");
        if (getActivity() instanceof SelectionListener) {
            ((SelectionListener) getActivity()).onTrainerLessonSelected(-1,
                    null);
        }
    }

    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
        // Start the import settings request to PONS to get the lesson
        // list for the trainer.
        AppPreferences prefs = new AppPreferences(getActivity());
        // The token is read only when the loader is created, so a later login does not affect a
        // loader that is already running.
        RequestTrainerImportSettings importSettingsRequest = new RequestTrainerImportSettings(
                getActivity(), prefs.getTrainerAuthToken().getToken(),
                mDictionary, mSourceLanguage);
        return importSettingsRequest;
    }

    @Override
    public void onLoadFinished(Loader<RESTResponse> loader,
                               RESTResponse results) {
        // results is dereferenced below, so the loader must never deliver null.
        Logger.d(TAG, "onLoadFinished(): ");

        // Check response data
        if (results.status == RESTResponse.Status.SUCCESS && results.data != null) {
            TrainerImportSettingsResponse response = (TrainerImportSettingsResponse) results.data;
            // A SUCCESS status with null import settings is also treated as failure.
            if (response.getStatus() != TrainerImportSettingsResponse.Status.SUCCESS
                    || response.getImportSettings() == null) {
                // Error: no trainer list was received!
                String errorMsg;
                // NOT_AUTHORIZED gets the password text; every other failure gets the network
                // text.
                if (response.getStatus() == TrainerImportSettingsResponse.Status.NOT_AUTHORIZED) {
                    String fmt = getString(R.string.login_password_incorrect);
                    // Argument index 0 of the pattern is filled with an empty string.
                    errorMsg = MessageFormat.format(fmt, "");
                } else {
                    errorMsg = getString(R.string.error_message_network);
                }
                ((SelectionListener) getActivity())
                        .onTrainerLessonsError(errorMsg);
            } else {
                // Lesson list loading successful!
                TrainerImportSettings importSettings = response
                        .getImportSettings();
                List<TrainerImportLesson> lessonList = importSettings
                        .getImportLessons();
                // The lesson list is dereferenced, so it must be non-null. An empty list switches
                // to the info panel instead of leaving the empty view.
                if (lessonList.size() != 0) {
                    // Populate the list with the received lessons
                    ArrayAdapter<TrainerImportLesson> adapter = new ArrayAdapter<TrainerImportLesson>(
                            getActivity(), R.layout.list_item_trainer_lesson);
                    // The row layout must be a single TextView, because each row shows the
                    // lesson's toString().
                    for (TrainerImportLesson lesson : lessonList) {
                        adapter.add(lesson);
                    }
                    // Once the adapter has items, the list replaces the empty view.
                    mListView.setAdapter(adapter);
                } else {
                    // No lessons that are available, show the info panel
                    mListLayout.setVisibility(View.GONE);
                    // The info panel replaces the list panel. OK still lets PONS decide.
                    mInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Report network error (server offline, connection lost, etc.)
            Logger.d(TAG, "onLoadFinished(): " + results.toString());
            ((SelectionListener) getActivity())
                    .onTrainerLessonsError(getString(R.string.error_message_network));
        }
    }

    @Override
    public void onLoaderReset(Loader<RESTResponse> loader) {
        // Nothing to do here.
    }
}
