package com.draritia.onlinedictionary.chooser.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.translation.TranslationLanguage;

/**
 * List item for selection of language or translation language
 * 
 */
public class ListSelectionItem extends LinearLayout {

	private static final String TAG = ListSelectionItem.class.getSimpleName();

	/** flag to show */
	ImageView mFlag;

	/** name to show */
	TextView mName;

	/** icon for speech recognition to show */
	ImageView mMicrophoneIcon;

	/** language */
	Language mLanguage;

	/** language dictionary */
	Dictionary mDictionary;

	/** translation language */
	TranslationLanguage mTranslationLanguage;

	/** flag resource ID meaning that no flag is shown */
	private static final int NO_FLAG = -1;

	/** DataProvider for this item: */
	public interface DataProvider {
		public Language getLanguage();

		public Dictionary getDictionary();

		public TranslationLanguage getTranslationLanguage();
	}

	/**
	 * implementation for the DataProvider
	 */
	public DataProvider getDataProvider() {
		// Each getter reads the item's field when it is called. At most one of the three is
		// non-null, depending on which constructor built the item.
		DataProvider dataProvider = new DataProvider() {
			@Override
			public Language getLanguage() {
				return ListSelectionItem.this.mLanguage;
			}

			@Override
			public Dictionary getDictionary() {
				return ListSelectionItem.this.mDictionary;
			}

			@Override
			public TranslationLanguage getTranslationLanguage() {
				return ListSelectionItem.this.mTranslationLanguage;
			}
		};
		return dataProvider;
	}

	/**
	 * Creation of Selection view with language
	 * 
	 * @param context
	 *            Application/Activity context
	 * @param language
	 *            language to show
	 * @param showMicrophone
	 *            shows microphone if true
	 */
	public ListSelectionItem(Context context, Language language, boolean showMicrophone) {
		super(context);
		mLanguage = language;
		mDictionary = null;
		inflateView(false);
		// The microphone shows only when the caller asks for it and the language supports speech
		// recognition.
		updateView(language.getLanguageNameResId(), language.getFlagResId(), showMicrophone
				&& language.getSpeechRecognition());
	}

	/**
	 * Creation of Selection view with Dictionary
	 * 
	 * @param context
	 *            Application/Activity context
	 * @param dictionary
	 *            dictionary to show
	 * @param showMicrophone
	 *            shows microphone if true
	 */
	public ListSelectionItem(Context context, Dictionary dictionary, boolean showMicrophone) {
		super(context);
		mLanguage = null;
		mDictionary = dictionary;
		inflateView(false);
		// A dictionary's speech recognition support is taken from its first language only.
		updateView(dictionary.getNameResId(), dictionary.getFlagResId(), showMicrophone
				&& dictionary.getFirstLang().getSpeechRecognition());
	}

	/**
	 * Creation of Selection view with TranslationLanguage
	 * 
	 * @param context
	 *            Application/Activity context
	 * @param translationLanguage
	 *            TranslationLanguage to show
	 * @param showMicrophone
	 *            shows microphone if true
	 */
	public ListSelectionItem(Context context, TranslationLanguage translationLanguage,
			boolean showMicrophone) {
		super(context);
		mLanguage = null;
		mDictionary = null;
		// Only this constructor sets mTranslationLanguage. The other constructors leave it null.
		mTranslationLanguage = translationLanguage;
		// The translation layout is looked up with the same list_item_language ids as the language
		// layout, so both layouts need those ids.
		inflateView(true);
		// With NO_FLAG, updateView leaves the flag image as the layout defines it.
		updateView(translationLanguage.getNameResId(), NO_FLAG, showMicrophone
				&& translationLanguage.getSpeechRecognition());
	}

	/**
	 * Internal method for view inflating
	 */
	private void inflateView(boolean threeLetter) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(threeLetter ? R.layout.list_item_translation_language
				: R.layout.list_item_language, this);

		mName = (TextView) findViewById(R.id.list_item_language_text);
		mFlag = (ImageView) findViewById(R.id.list_item_language_flag);
		mMicrophoneIcon = (ImageView) findViewById(R.id.list_item_language_speech_recognition);
	}

	/**
	 * Internal method for updating the the item with current properties
	 * 
	 * @param languageNameResId
	 *            language full name
	 */
	private void updateView(int languageNameResId, int flagResId, boolean showMicrophone) {
		mName.setText(languageNameResId);

		// NO_FLAG is skipped so that setImageResource is never called with -1.
		if (flagResId != NO_FLAG) {
			mFlag.setImageResource(flagResId);
		}

		// GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
		mMicrophoneIcon.setVisibility(showMicrophone ? View.VISIBLE : View.GONE);
	}
}
