/*
 * Child fragment that holds the chosen source and target translation languages, shows them on two
 * buttons and lets the user pick each through a selection dialog or swap them. Every change
 * follows the same sequence: update the two fields, refresh the button labels, then report the
 * pair to the registered Listener. State is restored from the saved bundle in both onCreate and
 * onCreateView, falling back to English to German. The translate button forwards to the parent
 * TranslationFragment, so this fragment must be hosted as its child.
 */
package com.draritia.onlinedictionary.translation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;

public class TranslationChooserFragment extends Fragment {

	private static final String TAG = TranslationChooserFragment.class
			.getSimpleName();

	private static final String KEY_SOURCE = "source";
	private static final String KEY_TARGET = "target";

	private TranslationLanguage mSourceLanguage;
	private TranslationLanguage mTargetLanguage;

	private Button mButtonSource;
	private Button mButtonTarget;

	private ImageButton mButtonOptions;

	private View mButtonTranslate;

	/**
	 * Single listener; notifications are skipped while it is null or while either language is
	 * unset.
	 */
	private Listener mListener;

	public static interface Listener {
		public void onTranslationChooserSelected(
				TranslationChooserSelection selection);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saved) {
		View v = inflater.inflate(R.layout.translation_chooser_fragment, null);
		mButtonSource = (Button) v.findViewById(R.id.translation_chooser_source);
		mButtonTarget = (Button) v.findViewById(R.id.translation_chooser_target);
		mButtonOptions = (ImageButton) v.findViewById(R.id.translation_chooser_options);
		mButtonTranslate = v.findViewById(R.id.translation_chooser_translate);

		// Asks the host window to keep the soft keyboard hidden when it comes up with this screen.
		getActivity()
				.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The fields may already hold values restored in onCreate; the defaults apply only when
		// the bundle lacks both keys.
		if (checkSavedInstance(saved) == false) {
			// default
			mSourceLanguage = TranslationLanguage.ENGLISH;
			mTargetLanguage = TranslationLanguage.GERMAN;
		}

		// Listeners and labels need the views found above, and notifying here reports the initial
		// pair to any listener set earlier.
		initListeners();
		updateButtons();
		notifyListeners();

		return v;
	}

	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		checkSavedInstance(saved);
	}

	/**
	 * Returns true only when the bundle holds both keys; with a null bundle or a missing key the
	 * fields are left untouched.
	 */
	private boolean checkSavedInstance(Bundle saved) {
		boolean result = false;
		if (saved != null && saved.containsKey(KEY_SOURCE)
				&& saved.containsKey(KEY_TARGET)) {
			mSourceLanguage = (TranslationLanguage) saved
					.getSerializable(KEY_SOURCE);
			mTargetLanguage = (TranslationLanguage) saved
					.getSerializable(KEY_TARGET);

			result = true;
		}

		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Nothing is saved until both languages are set, so on restore checkSavedInstance finds no
		// keys and the defaults apply.
		if (mSourceLanguage != null && mTargetLanguage != null) {
			outState.putSerializable(KEY_SOURCE, mSourceLanguage);
			outState.putSerializable(KEY_TARGET, mTargetLanguage);
		}
	}

	/**
	 * Notifies right away so a new listener learns the current pair without waiting for a change.
	 */
	public void setListener(Listener listener) {
		mListener = listener;
		notifyListeners();
	}

	public void onSourceSelected(TranslationLanguage lang) {
		mSourceLanguage = lang;

		// Source and target are kept distinct here: picking the current target as source moves the
		// target to the first other language, e.g. choosing ENGLISH while the target is ENGLISH
		// makes the target GERMAN.
		if (mSourceLanguage.equals(mTargetLanguage)) {
			mTargetLanguage = TranslationChoice
					.getFirstValidTargetLanguage(mSourceLanguage);
		}

		updateButtons();
		notifyListeners();
	}

	/**
	 * Unlike onSourceSelected, the target is stored as given without comparing it to the source.
	 */
	public void onTargetSelected(TranslationLanguage lang) {
		mTargetLanguage = lang;
		updateButtons();
		notifyListeners();
	}

	/**
	 * Exchanging the pair keeps the two languages distinct if they were distinct before, so no
	 * check is made.
	 */
	public void onClickedSwap() {
		TranslationLanguage tmp = mSourceLanguage;
		mSourceLanguage = mTargetLanguage;
		mTargetLanguage = tmp;

		updateButtons();
		notifyListeners();
	}

	public void onClickedTranslate() {
		// Assumes the parent fragment is a TranslationFragment; any other parent fails the cast.
		TranslationFragment f = (TranslationFragment) getParentFragment();
		f.onClickedTranslate();
	}

	private void onClickedSource() {
		FragmentManager fm = getChildFragmentManager();
		// Opens the picker for the source side (false), passing the current target language and
		// this fragment's id.
		TranslationSelectionDialogFragment.show(fm, false, mTargetLanguage,
				getId());
	}

	private void onClickedTarget() {
		FragmentManager fm = getChildFragmentManager();
		TranslationSelectionDialogFragment.show(fm, true, mSourceLanguage,
				getId());
	}

	private void initListeners() {
		mButtonSource.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickedSource();
			}
		});

		mButtonTarget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickedTarget();
			}
		});

		mButtonOptions.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickedSwap();
			}
		});

		// The translate view is optional in the layout, so its listener is attached only when it
		// is present.
		if (mButtonTranslate != null) {
			mButtonTranslate.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onClickedTranslate();
				}
			});
		}
	}

	private void updateButtons() {
		mButtonSource.setText(mSourceLanguage.getName(getActivity()));
		mButtonTarget.setText(mTargetLanguage.getName(getActivity()));
	}

	private void notifyListeners() {
		if (mListener != null && mSourceLanguage != null
				&& mTargetLanguage != null) {
			mListener.onTranslationChooserSelected(getSelection());
		}
	}

	/**
	 * Replaces both languages and refreshes the labels without notifying the listener, as
	 * TranslationFragment does when applying a queued translation; the buttons must already exist.
	 */
	public void setSelection(TranslationChooserSelection selection) {
		mSourceLanguage = selection.getSourceLanguage();
		mTargetLanguage = selection.getTargetLanguage();
		updateButtons();
	}

	/**
	 * Builds a fresh selection object on each call, so callers hold a snapshot not tied to later
	 * changes.
	 */
	public TranslationChooserSelection getSelection() {
		return new TranslationChooserSelection(mSourceLanguage, mTargetLanguage);
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d(TAG, String.format("onResume(): "));  //$NON-NLS-1$
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.d(TAG, String.format("onStart(): "));  //$NON-NLS-1$
	}
	
}
