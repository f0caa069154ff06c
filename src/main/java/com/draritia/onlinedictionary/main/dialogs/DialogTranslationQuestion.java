/*
 * Asks the user whether a query should go to dictionary search or to text translation, and lets
 * them stop being asked. The dialog must be hosted as a child fragment whose parent implements
 * Listener, because onCreateView casts getParentFragment to that type. Each choice button calls
 * the matching listener method and then dismisses the dialog. The "don't show again" checkbox
 * writes its inverted state to AppPreferences on every click, whether or not a choice button is
 * pressed afterward.
 */
package com.draritia.onlinedictionary.main.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dialogs.GenericDialog;
import com.draritia.onlinedictionary.preferences.AppPreferences;

public class DialogTranslationQuestion extends GenericDialog {

	private static final String TAG = DialogTranslationQuestion.class.getSimpleName();
	private static final String FRAGMENT_TAG = DialogTranslationQuestion.class.getName();
	
	public static void showDialog(FragmentManager fm) {
		DialogTranslationQuestion dialog = new DialogTranslationQuestion();
		showDialog(fm, dialog, FRAGMENT_TAG);
	}
	
	protected static void dismissDialog(FragmentManager fm) {
		dismissDialog(fm, FRAGMENT_TAG);
	}
	
	
	private Button mDictionary;
	private Button mTranslation;
	private CheckBox mDontShow;
	
	/**
	 * Parent fragment that receives the choice. A parent that doesn't implement Listener makes the
	 * cast in onCreateView throw ClassCastException.
	 */
	private Listener mListener;
	
	/**
	 * Created in onCreateView, so the checkbox handler can only run after the view exists.
	 */
	private AppPreferences mPrefs;
	
	
	public static interface Listener {
		public void onSelectedDictionarySearch();
		public void onSelectedTextTranslation();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		mPrefs = new AppPreferences(getActivity());
		View v = inflater.inflate(R.layout.dialog_translation_question, container, false);
		
		mDictionary = (Button) v.findViewById(R.id.dialog_translation_question_dictionary);
		mTranslation = (Button) v.findViewById(R.id.dialog_translation_question_translation);
		mDontShow = (CheckBox) v.findViewById(R.id.dialog_translation_question_dont_show_again);
	
		mListener = (Listener) getParentFragment();
			
		initCallbacks(v);
		
		return v;
	}
	
	private void onClickedDictionary() {
		mListener.onSelectedDictionarySearch();
		// Dismisses with state loss allowed, so the dialog still closes if the host's state was
		// saved while the listener ran.
		dismissAllowingStateLoss();
	}
	
	private void onClickedTranslation() {
		mListener.onSelectedTextTranslation();
		dismissAllowingStateLoss();
	}
	
	private void onClickedDontShowAgain(boolean checked) {
		// The value is inverted: a checked "don't show" box stores false for asking, and
		// unchecking it stores true again.
		mPrefs.setAskForTranslation(!checked);
	}
	
	private void initCallbacks(View v) {
		mDictionary.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickedDictionary();
			}
		});
		
		mTranslation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickedTranslation();
			}
		});
		
		mDontShow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The click arrives after the box has toggled, so isChecked reports the new state.
				onClickedDontShowAgain(((CheckBox) v).isChecked());
			}
		});
	}

}
