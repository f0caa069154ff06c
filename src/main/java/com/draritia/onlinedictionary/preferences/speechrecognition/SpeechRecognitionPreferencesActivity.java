/*
 * Lets the user choose a speech recognition variant for each of four languages and turn the
 * display of multiple results on or off, saving each change through AppPreferences. onCreate binds
 * four spinners to LanguageVariantAdapter instances and makes this activity the selection listener
 * for all of them. onResume loads the stored values into the widgets. onItemSelected and
 * onClickedShowMultipleResults write the user's changes back.
 */
package com.draritia.onlinedictionary.preferences.speechrecognition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariant;
import com.draritia.onlinedictionary.speechrecognition.LanguageVariantAdapter;

public class SpeechRecognitionPreferencesActivity extends Activity implements AdapterView.OnItemSelectedListener {
	@SuppressWarnings("unused")
	private static final String TAG = SpeechRecognitionPreferencesActivity.class.getSimpleName();
	
	/**
	 * Created in onCreate, then shared by the reads in onResume and the writes in both listeners.
	 */
	private AppPreferences mPrefs;
	
	private LanguageVariantAdapter mChinese;
	private LanguageVariantAdapter mEnglish;
	private LanguageVariantAdapter mSpanish;
	private LanguageVariantAdapter mPortugese;
	
	private CheckBox mShowMultipleResults;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences_speech_recognition);

        mPrefs = new AppPreferences(this);
        
		Spinner cn = (Spinner)findViewById(R.id.preferences_speech_recognition_chinese);
		Spinner en = (Spinner)findViewById(R.id.preferences_speech_recognition_english);
		Spinner es = (Spinner)findViewById(R.id.preferences_speech_recognition_spanish);
		Spinner pt = (Spinner)findViewById(R.id.preferences_speech_recognition_portugese);
		
		// One listener serves all four spinners. The cast in onItemSelected needs each spinner's
		// adapter to be a LanguageVariantAdapter, and this activity never calls setAdapter, so
		// that rests on the adapter constructor that receives the spinner.
		cn.setOnItemSelectedListener(this);
		mChinese = new LanguageVariantAdapter(this, cn, Language.CHINESE);
		en.setOnItemSelectedListener(this);
		mEnglish = new LanguageVariantAdapter(this, en, Language.ENGLISH);
		es.setOnItemSelectedListener(this);
		mSpanish = new LanguageVariantAdapter(this, es, Language.SPANISH);
		pt.setOnItemSelectedListener(this);
		mPortugese = new LanguageVariantAdapter(this, pt, Language.PORTUGESE);
		
		mShowMultipleResults = (CheckBox)findViewById(R.id.preferences_speech_recognition_show_multiple_results);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		
        // Stored values are applied in onResume rather than onCreate, so they are reapplied each
        // time the screen comes back to the foreground.
        mChinese.setSelection(mPrefs.getSpeechRecognitionVariant(Language.CHINESE));
        mEnglish.setSelection(mPrefs.getSpeechRecognitionVariant(Language.ENGLISH));
        mSpanish.setSelection(mPrefs.getSpeechRecognitionVariant(Language.SPANISH));
        mPortugese.setSelection(mPrefs.getSpeechRecognitionVariant(Language.PORTUGESE));
        mShowMultipleResults.setChecked(mPrefs.getShowSpeechRecognitionResults());
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
		// No language is passed alongside the selected variant, so this single handler works for
		// whichever spinner fired.
		LanguageVariantAdapter adapter = ((LanguageVariantAdapter)parent.getAdapter());
		LanguageVariant variant = adapter.getItem(position);
		
		mPrefs.setSpeechRecognitionVariant(variant);
	}

	/**
	 * A cleared selection writes nothing, so the stored variant stays as it was.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
	
	/**
	 * Reads the checkbox state after the click and stores it unchanged.
	 */
	public void onClickedShowMultipleResults(View v) {
		mPrefs.setShowSpeechRecognitionResults(mShowMultipleResults.isChecked());
	}
}
