/*
 * Container fragment for the translation screen: it hosts a language chooser and a text fragment
 * as children and relays actions between them and MainActivity. It registers with MainActivity
 * once the activity exists, and on each resume pops any translation queued there, applies its
 * language pair and text, and starts translating. Chooser changes come back through the Listener
 * callback, which toggles speech input on the text fragment.
 */
package com.draritia.onlinedictionary.translation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.main.MainActivity;

import java.util.ArrayList;

public class TranslationFragment extends SherlockFragment implements
		TranslationChooserFragment.Listener {

	private static final String TAG = TranslationFragment.class.getSimpleName();
	
	private static final String TAG_CHOOSER = "fragment_chooser"; //$NON-NLS-1$

	private static final String TAG_TEXT = "fragment_text"; //$NON-NLS-1$ 
	
	public static final String KEY_TRANSLATION_DATA = "translation_data"; //$NON-NLS-1$
	
	private View mView;
	private LinearLayout mLayout = null;

	private FragmentManager mFragmentManager;
	
	private TranslationChooserFragment mChooser = null;
	private TranslationTextFragment mText = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.translation_fragment, null);

		mLayout = (LinearLayout) mView
				.findViewById(R.id.translation_fragment_layout);

		// Children are created only when the layout contains the container; otherwise mChooser and
		// mText stay null.
		if (mLayout != null) {
			mFragmentManager = getChildFragmentManager();

			Fragment chooser = mFragmentManager.findFragmentByTag(TAG_CHOOSER);
			Fragment text = mFragmentManager.findFragmentByTag(TAG_TEXT);

			// After recreation the child manager restores both children under their tags, so new
			// instances are added only on first creation and no duplicate chooser or text fragment
			// appears.
			if (chooser == null && text == null) {
				FragmentTransaction t = mFragmentManager.beginTransaction();

				mChooser = new TranslationChooserFragment();
				mText = new TranslationTextFragment();

				t.add(R.id.translation_fragment_layout, mChooser, TAG_CHOOSER);
				t.add(R.id.translation_fragment_layout, mText, TAG_TEXT);

				t.commit();
			} else {
				mChooser = (TranslationChooserFragment) chooser;
				mText = (TranslationTextFragment) text;
			}
				
			// setListener notifies immediately, so the text fragment's speech availability matches
			// the current source at once.
			mChooser.setListener(this);
		}

		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		getMainActivity().registerTranslationFragment(this);
	}

	@Override
	public void onResume() {
		super.onResume();		
		processQueuedTranslation();
	}

	@Override
	public void onPause() {
		super.onPause();		
	}
	
	public void onClickedTranslate() {
		mText.onClickedTranslate();
	}

	public TranslationChooserSelection getLanguageSelection() {

		return mChooser.getSelection();
	}

	public void processQueuedTranslation() {
		// Skipped unless resumed, leaving the queued item in place; onResume calls this again, so
		// a translation queued while paused is handled then.
		if (isResumed()) {			
			MainActivity activity = (MainActivity) getActivity();
			TranslationData data = activity.popQueuedTranslation();
			Logger.d(TAG, String.format("processQueuedTranslation(): %s", data)); //$NON-NLS-1$			
			if (data != null) {
				mChooser.setSelection(data.getSelection());
				mText.setSourceTest(data.getText());
				mText.onClickedTranslate();
			}
		}
	}

	public MainActivity getMainActivity() {
		return (MainActivity) getActivity();
	}

	public void onSpeechRecognitionResult(ArrayList<String> strings) {
		mText.onSpeechRecognitionResult(strings);
	}

	@Override
	public void onTranslationChooserSelected(TranslationChooserSelection selection) {
		if (mText != null) {
			// Speech input is offered only when the chosen source language supports recognition.
			mText.setSpeechRecognitionAvailability(selection.getSourceLanguage().getSpeechRecognition());
		}
	}
}
