package com.draritia.onlinedictionary.speechrecognition;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.draritia.onlinedictionary.dictionary.Language;

/**
 * Fills a spinner with the speech recognition variants of one language.
 */
public class LanguageVariantAdapter extends ArrayAdapter<LanguageVariant> {

	private Spinner mSpinner;

	public LanguageVariantAdapter(Context context, Spinner spinner, Language language) {
		super(context, android.R.layout.simple_spinner_item, LanguageVariant.getVariants(language));
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinner = spinner;
		mSpinner.setAdapter(this);
	}

	/**
	 * Selects the variant in the spinner; an unknown variant leaves the selection as it is.
	 */
	public void setSelection(LanguageVariant variant) {
		int position = getPosition(variant);
		if (position >= 0) {
			mSpinner.setSelection(position);
		}
	}
}
