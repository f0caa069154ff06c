/*
 * Pair of source and target translation languages with no setters, passed between components as a
 * Parcelable. It can be built explicitly, defaulted to German to English, or derived from a
 * dictionary ChooserSelection; equality compares both languages and isValid requires two distinct
 * non-null languages.
 */
package com.draritia.onlinedictionary.translation;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.chooser.ChooserSelection;
import com.draritia.onlinedictionary.dictionary.Language;

public class TranslationChooserSelection implements Parcelable {

	private TranslationLanguage mSourceLanguage;
	private TranslationLanguage mTargetLanguage;

	public TranslationChooserSelection() {
		mSourceLanguage = TranslationLanguage.GERMAN;
		mTargetLanguage = TranslationLanguage.ENGLISH;
	}

	public TranslationChooserSelection(TranslationLanguage source,
			TranslationLanguage target) {
		mSourceLanguage = source;
		mTargetLanguage = target;
	}

	/**
	 * Only a double selection whose dictionary lacks Latin has its first and second languages
	 * mapped across; everything else falls back to German to English. A mapped value is null when
	 * convertFromLanguage finds no matching code.
	 */
	public TranslationChooserSelection(ChooserSelection selection) {
		if (selection.getIsDouble()
				&& selection.getDictionary().hasLanguage(Language.LATIN) == false) {
			mSourceLanguage = TranslationLanguage.convertFromLanguage(selection
					.getFirstLanguage());
			mTargetLanguage = TranslationLanguage.convertFromLanguage(selection
					.getSecondLanguage());
		}
		else {
			mSourceLanguage = TranslationLanguage.GERMAN;
			mTargetLanguage = TranslationLanguage.ENGLISH;
		}
	}

	public TranslationLanguage getSourceLanguage() {
		return mSourceLanguage;
	}

	public TranslationLanguage getTargetLanguage() {
		return mTargetLanguage;
	}

	@Override
	public String toString() {
		return "TranslationChooserSelection [mSourceLanguage=" + mSourceLanguage //$NON-NLS-1$
				+ ", mTargetLanguage=" + mTargetLanguage + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;

		if (o instanceof TranslationChooserSelection) {
			TranslationChooserSelection s = (TranslationChooserSelection) o;
			// Enum constants are singletons, so == compares the languages correctly.
			if (s.getSourceLanguage() == getSourceLanguage()
					&& s.getTargetLanguage() == getTargetLanguage()) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * When either language is null the first check makes result false and the second &&
	 * short-circuits, so equals is never called on null; e.g. ENGLISH/GERMAN is valid,
	 * ENGLISH/ENGLISH is not.
	 */
	public boolean isValid() {
		boolean result = true;

		result = result
				&& (mSourceLanguage != null && mTargetLanguage != null);

		result = result && !mSourceLanguage.equals(mTargetLanguage);

		return result;
	}

	@Override
	public int describeContents() {
		// Nothing special needed.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Source then target; readFromParcel reads them back in this same order.
		out.writeSerializable(mSourceLanguage);
		out.writeSerializable(mTargetLanguage);
	}

	public static final Parcelable.Creator<TranslationChooserSelection> CREATOR = new Parcelable.Creator<TranslationChooserSelection>() {
		public TranslationChooserSelection createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		public TranslationChooserSelection[] newArray(int size) {
			return new TranslationChooserSelection[size];
		}
	};

	private static TranslationChooserSelection readFromParcel(Parcel in) {
		TranslationLanguage source = (TranslationLanguage) in
				.readSerializable();
		TranslationLanguage target = (TranslationLanguage) in
				.readSerializable();

		return new TranslationChooserSelection(source, target);
	}

}
