/*
 * Indeterminate progress dialog that also owns the translation request: its arguments carry
 * source, target and text, a loader built from them runs the request, and the result is handed to
 * the parent TranslationTextFragment before the dialog removes itself. The loader lives only while
 * the dialog is resumed, started in onResume and destroyed in onPause. Static show and dismiss
 * manage the single instance by tag, committing with state loss allowed so they still work after
 * the host has saved its state.
 */
package com.draritia.onlinedictionary.translation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.translation.TranslationRequest;

public class TranslationProgressDialogFragment extends DialogFragment implements
		LoaderManager.LoaderCallbacks<RESTResponse> {

	private static final String TAG = TranslationProgressDialogFragment.class
			.getSimpleName();

	public interface OnCancelListener {
		public void onProgressDialogCancel(String text);
	}

	/**
	 * Only loader in this dialog's own loader manager, so the fixed id cannot clash there.
	 */
	private static final int LOADER_ID = 0;

	private static final String ARGS_CALLBACK_FRAG_ID = "id";

	private static final String ARGS_SOURCE = "source";
	private static final String ARGS_TARGET = "target";
	private static final String ARGS_TEXT = "text";

	private static final String FRAGMENT_TAG = TranslationProgressDialogFragment.class
			.getName();

	private LoaderManager mLoaderManager = null;
	private Integer mCallbackFragId;

	public static TranslationProgressDialogFragment newInstance(
			TranslationLanguage source, TranslationLanguage target,
			String text, int callbackFragId) {

		TranslationProgressDialogFragment frag = new TranslationProgressDialogFragment();

		Bundle args = new Bundle();
		args.putSerializable(ARGS_SOURCE, source);
		args.putSerializable(ARGS_TARGET, target);
		args.putString(ARGS_TEXT, text);
		args.putInt(ARGS_CALLBACK_FRAG_ID, callbackFragId);
		frag.setArguments(args);

		return frag;
	}

	public static void show(FragmentManager fm, TranslationLanguage source,
			TranslationLanguage target, String text, int callbackFragId) {

		// Any dialog already shown under the tag is removed in the same transaction, so at most
		// one progress dialog exists.
		Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
		FragmentTransaction ft = fm.beginTransaction();

		if (fragment != null) {
			ft.remove(fragment);
		}

		TranslationProgressDialogFragment dialog = newInstance(source, target,
				text, callbackFragId);

		ft.add(dialog, FRAGMENT_TAG);
		ft.commitAllowingStateLoss();
	}

	public static void dismiss(FragmentManager fm) {
		TranslationProgressDialogFragment dialog = (TranslationProgressDialogFragment) fm
				.findFragmentByTag(FRAGMENT_TAG);

		if (dialog != null) {
			FragmentTransaction ft = fm.beginTransaction();
			ft.remove(dialog);
			ft.commitAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());

		String message = getActivity().getString(
				R.string.progress_message_default);

		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		// Cached here because onResume and onPause use it, and onCreateDialog runs before
		// onResume.
		mLoaderManager = getLoaderManager();
		mCallbackFragId = getArguments().getInt(ARGS_CALLBACK_FRAG_ID);

		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();
		// After onPause has destroyed the loader, initLoader creates a fresh one from the same
		// arguments, so the request restarts on return.
		mLoaderManager.initLoader(LOADER_ID, getArguments(), this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Destroying the loader drops any running request and its result, so no callback arrives
		// while paused.
		mLoaderManager.destroyLoader(LOADER_ID);
	}

	@Override
	public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
		TranslationLanguage source = (TranslationLanguage) args
				.getSerializable(ARGS_SOURCE);
		TranslationLanguage target = (TranslationLanguage) args
				.getSerializable(ARGS_TARGET);
		String text = args.getString(ARGS_TEXT);

		return new TranslationRequest(getActivity(), source, target, text);
	}

	@Override
	public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse response) {
		Logger.d(TAG, "onLoadFinished(): " + response.toString()); //$NON-NLS-1$

		Fragment f = getParentFragment();

		// The result is delivered only when the dialog was shown from a TranslationTextFragment's
		// child manager.
		if (f != null && f instanceof TranslationTextFragment) {
			TranslationTextFragment fragment = (TranslationTextFragment) f;
			// Success requires status SUCCESS, HTTP 200 and non-null data; any other combination,
			// e.g. SUCCESS with code 404, is reported as an error.
			if (response.status == RESTResponse.Status.SUCCESS && response.httpCode == 200
					&& response.data != null) {
				fragment.onTranslationFinished((String) response.data);
			} else {
				fragment.onTranslationError();
			}
		}

		// Removes this dialog from the manager that holds it, after the result has been delivered.
		dismiss(getFragmentManager());
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {

	}

}
