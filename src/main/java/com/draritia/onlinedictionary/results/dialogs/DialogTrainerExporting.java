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
import android.widget.Button;
import android.widget.LinearLayout;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerExport;
import com.draritia.onlinedictionary.restloader.trainer.TrainerExportResponse;
import com.draritia.onlinedictionary.trainer.TrainerExportData;

import java.text.MessageFormat;

/**
 * A dialog used when exporting item from an entry to the PONS online trainer.
 * On finished exporting this dialog lets the user request launching the
 * trainer or stay in the dictionary.
 */
public class DialogTrainerExporting extends DialogFragment
		implements LoaderManager.LoaderCallbacks<RESTResponse> {
	/**
	 * Log tag only.
	 */
	private static final String TAG = DialogTrainerExporting.class.getSimpleName();

	private LoaderManager mLoaderManager;
	/**
	 * Loader ids are per fragment. initLoader with an existing id reuses that loader instead of
	 * sending the export again.
	 */
	private static final int LOADER_EXPORT_ID = 0;

	private AppPreferences mPrefs;

	private static final String ARGS_KEY_EXPORT_DATA = "export_data";

	// This dialog is split into two panels. While data is exported, the
	// progress panel is visible. When exporting is finished, the finished
	// panel is visible, with buttons asking if the user wants to launch the
	// trainer or stay in the dictionary.
	private LinearLayout mProgressLayout;
	private LinearLayout mFinishedLayout;

	// Export details
	private TrainerExportData mData;

	/**
	 * Interface definition for a listener that is notified about the result of
	 * exporting to the online trainer. The hosting activity must implement it.
	 */
	public interface ExportListener {
		/**
		 * Called when exporting an item to the online trainer failed.
		 *
		 * @param success
		 *            true: item was exported successfully.
		 * @param errorMessage
		 *            Message describing the error
		 */
		void onTrainerExportFinished(boolean success, String errorMessage);

		/**
		 * This is called when the user clicks the "Launch Trainer" button.
		 */
		void onTrainerLaunchRequested();
	}

	/**
	 * Create a new instance of DialogTrainerExporting, providing "exportData"
	 * as an argument.
	 */
	public static DialogTrainerExporting newInstance(TrainerExportData data) {
		// The data is stored in the arguments Bundle, so it is restored when the framework
		// recreates the fragment.
		DialogTrainerExporting frag = new DialogTrainerExporting();
		Bundle args = new Bundle();
		args.putParcelable(ARGS_KEY_EXPORT_DATA, data);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Shows a dialog that exports an item to the online trainer.
	 *
	 * @param fm
	 *            A FragmentManager instance to use
	 * @param tag
	 *            An identifier for the dialog
	 * @param exportData
	 *            Export data for the selected item
	 */
	public static void showDialog(FragmentManager fm,
									String tag, TrainerExportData exportData) {
		// Any fragment already under this tag is removed in the same transaction, so at most one
		// dialog per tag is added.
		Fragment fragment = fm.findFragmentByTag(tag);
		FragmentTransaction ft = fm.beginTransaction();
		if (null != fragment) {
			ft.remove(fragment);
		}
		// Create and show the dialog.
		DialogTrainerExporting dialog = newInstance(exportData);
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
	public static void dismissDialog(FragmentManager fm,
										String tag) {
		// The cast throws if a fragment of another type holds this tag.
		DialogTrainerExporting dialog = (DialogTrainerExporting) fm
				.findFragmentByTag(tag);
		if (null != dialog) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(dialog);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * Fields used by onResume and onCreateLoader are set here, which runs first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
								Bundle savedInstanceState) {
		// Dialog without title
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.dialog_trainer_exporting, container,
				false);

		// Get export data
		mData = getArguments().getParcelable(ARGS_KEY_EXPORT_DATA);

		mProgressLayout = (LinearLayout) v
				.findViewById(R.id.dialog_trainer_exporting_progress_layout);

		mFinishedLayout = (LinearLayout) v
				.findViewById(R.id.dialog_trainer_exporting_finished_layout);

		Button launch = (Button) v
				.findViewById(R.id.dialog_trainer_exporting_launch_trainer);
		launch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLaunchTrainerClicked();
			}
		});

		Button stay = (Button) v
				.findViewById(R.id.dialog_trainer_exporting_stay_in_dictionary);
		stay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling calls neither ExportListener method.
				getDialog().cancel();
			}
		});

		mLoaderManager = getLoaderManager();
		mPrefs = new AppPreferences(getActivity());

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Start the "Export item" request
		Bundle args = new Bundle();
		args.putParcelable(ARGS_KEY_EXPORT_DATA, mData);
		// Passing null args means onCreateLoader takes the data from mData. Resuming reconnects to
		// the existing loader.
		mLoaderManager.initLoader(LOADER_EXPORT_ID, null, this);
	}

	@Override
	public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
		// The token is read only when the loader is created, so a later login does not affect a
		// loader that is already running.
		String token = mPrefs.getTrainerAuthToken().getToken();
		// mData comes from the arguments read in onCreateView.
		RequestTrainerExport exportRequest = new RequestTrainerExport(
				getActivity(), token, mData);
		// Delay the request by 3 seconds so the progress panel stays visible.
		exportRequest.setTestDelay(3000);

		return exportRequest;
	}

	/**
	 * The hosting activity must implement ExportListener; the casts below throw otherwise. results
	 * must never be null because it is dereferenced at once.
	 */
	@Override
	public void onLoadFinished(Loader<RESTResponse> loader,
								RESTResponse results) {
		Logger.d(TAG, "onLoadFinished(): " + results.toString());
		// Check response data
		if (results.status == RESTResponse.Status.SUCCESS && results.data != null) {
			// Check if the exported item was received with "success"
			TrainerExportResponse response = (TrainerExportResponse) results.data;
			// Every status other than SUCCESS is a failure. NOT_AUTHORIZED gets the password text;
			// all other statuses get the network text.
			if (response.getStatus() != TrainerExportResponse.Status.SUCCESS) {
				// Export error or not authorized
				String errorMsg;
				if (response.getStatus() == TrainerExportResponse.Status.NOT_AUTHORIZED) {
					String fmt = getString(R.string.login_password_incorrect);
					// Argument index 0 of the pattern is filled with an empty string.
					errorMsg = MessageFormat.format(fmt, "");
				} else {
					errorMsg = getString(R.string.error_message_network);
				}
				((ExportListener) getActivity()).onTrainerExportFinished(false,
						errorMsg);
			} else {
				// Data received correctly! Show that the export was successful.
				mProgressLayout.setVisibility(View.GONE);
				// Only success swaps the panels. On failure they are left as they are.
				mFinishedLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// Report network error
			((ExportListener) getActivity()).onTrainerExportFinished(false,
					getString(R.string.error_message_network));
		}
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {
		// Nothing to do here.
	}

	//
	// The buttons for triggering actions on the dialog
	//

	/**
	 * Notifies the listener that the trainer should be launched.
	 */
	private void onLaunchTrainerClicked() {
		((ExportListener) getActivity()).onTrainerLaunchRequested();
	}
}
