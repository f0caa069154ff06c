/*
 * Shows a dialog that lists translation languages and hands the tapped one back to its parent
 * TranslationChooserFragment. show and newInstance pack the mode, the first language and a
 * callback id into the arguments Bundle, and onCreateView reads them back. onCreateView then fills
 * a TranslationSelectionAdapter with source languages, or with targets for the given first
 * language, and wires row taps to onItemSelected. onItemSelected reports the choice and dismisses
 * the dialog.
 */
package com.draritia.onlinedictionary.translation;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.draritia.onlinedictionary.R;

public class TranslationSelectionDialogFragment extends DialogFragment {
    public static final String TAG = TranslationSelectionDialogFragment.class.getSimpleName();
    /**
     * Tag that show and dismiss use to find the single dialog instance in a FragmentManager.
     */
    public static final String FRAGMENT_TAG = TranslationSelectionDialogFragment.class.toString();

    private static final String KEY_CALLBACK_FRAGMENT_ID = "callback_fragment_id";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SELECT_SECOND = "select_second";

    private TranslationSelectionAdapter mAdapter;
    private int mCallbackFragmentId;
    private TranslationLanguage mLanguage;
    private boolean mSelectSecondLanguage;

    public TranslationSelectionDialogFragment() { }

    /**
     * Values go into the arguments Bundle rather than into fields, so they are restored when the
     * framework recreates the fragment; the language is stored as a Serializable.
     */
    public static TranslationSelectionDialogFragment newInstance(boolean selectSecond,
	    TranslationLanguage first, int callbackFragment) {
	TranslationSelectionDialogFragment frag = new TranslationSelectionDialogFragment();
	Bundle args = new Bundle();
	args.putBoolean(KEY_SELECT_SECOND, selectSecond);
	args.putSerializable(KEY_LANGUAGE, first);
	args.putInt(KEY_CALLBACK_FRAGMENT_ID, callbackFragment);
	frag.setArguments(args);
	return frag;
    }

    public static void show(FragmentManager fm, boolean selectSecond,
	    TranslationLanguage language, int callbackFragment) {
	// Any earlier dialog under the same tag is removed in the same transaction that adds the new
	// one, so at most one stays attached.
	Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
	FragmentTransaction ft = fm.beginTransaction();
	if (fragment != null) ft.remove(fragment);
	TranslationSelectionDialogFragment dialog = newInstance(selectSecond, language, callbackFragment);
	ft.add(dialog, FRAGMENT_TAG);
	ft.commit();
    }

    /**
     * Does nothing when no dialog with the tag is attached.
     */
    public static void dismiss(FragmentManager fm) {
	TranslationSelectionDialogFragment dialog = (TranslationSelectionDialogFragment)fm.findFragmentByTag(FRAGMENT_TAG);
	if (dialog != null) {
	    FragmentTransaction ft = fm.beginTransaction();
	    ft.remove(dialog);
	    ft.commit();
	}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
	View view = inflater.inflate(R.layout.dialog_fragment_selection, container, false);
	mLanguage = (TranslationLanguage)getArguments().getSerializable(KEY_LANGUAGE);
	mCallbackFragmentId = getArguments().getInt(KEY_CALLBACK_FRAGMENT_ID);
	mSelectSecondLanguage = getArguments().getBoolean(KEY_SELECT_SECOND);

	// The microphone is shown only when the source language is being picked.
	boolean shouldShowMic = (mSelectSecondLanguage == false);
	mAdapter = new TranslationSelectionAdapter(getActivity(), shouldShowMic);
	if (mSelectSecondLanguage) {
		// Target choices depend on the first language already chosen.
		mAdapter.setItems(TranslationChoice.getTargetList(mLanguage));
	}
	else {
		mAdapter.setItems(TranslationChoice.getSourceList());
	}
	ListView list = (ListView)view.findViewById(R.id.dialog_fragment_selection_list);
	list.setOnItemClickListener(new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		    onItemSelected(position);
		}
	});
	list.setAdapter(mAdapter);

	return view;
    }

    private void onItemSelected(int position) {		
	// The choice is reported only when the parent is a TranslationChooserFragment; the dialog is
	// dismissed either way, so any other parent just sees it close.
	Fragment f = getParentFragment();
	if ((f != null) && (f instanceof TranslationChooserFragment)) {
		TranslationChooserFragment chooser = (TranslationChooserFragment)f;
		TranslationLanguage lang = mAdapter.getItem(position);
		if (mSelectSecondLanguage) {
			chooser.onTargetSelected(lang);
		}
		else {
			chooser.onSourceSelected(lang);
		}
	}
	dismiss();
    }
}
