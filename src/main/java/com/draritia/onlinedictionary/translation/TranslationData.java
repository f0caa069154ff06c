/*
 * Parcelable carrier for text to translate together with its language pair, as queued by
 * MainActivity and consumed by TranslationFragment. Equality compares the text and the selection.
 */
package com.draritia.onlinedictionary.translation;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslationData implements Parcelable {

	TranslationChooserSelection mSelection;
	String mText;
	
	public TranslationData(TranslationChooserSelection selection, String text) {
		mSelection = selection;
		mText = text;
	}

	/**
	 * Without an explicit pair the selection defaults to German to English through the no-argument
	 * TranslationChooserSelection constructor.
	 */
	public TranslationData(String text) {
		mSelection = new TranslationChooserSelection();
		mText = text;
	}
	
	public TranslationChooserSelection getSelection() {
		return mSelection;
	}
	
	public String getText() {
		return mText;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		
		if (o instanceof TranslationData) {
			TranslationData td = (TranslationData) o;
			result = td.getText().equals(getText()) && td.getSelection().equals(getSelection());			
		}
		else {
			// Any other type goes to Object.equals, which compares identity, so the result is
			// false.
			result = super.equals(o);
		}
			
		return result;
	}

	@Override
	public int describeContents() {
		// Nothing special needed.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The selection is written as a nested Parcelable before the text; readFromParcel mirrors
		// this order.
		out.writeParcelable(mSelection, flags);
		out.writeString(mText);
	}

	public static final Parcelable.Creator<TranslationData> CREATOR = new Parcelable.Creator<TranslationData>() {
		public TranslationData createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		public TranslationData[] newArray(int size) {
			return new TranslationData[size];
		}
	};

	private static TranslationData readFromParcel(Parcel in) {
		// The class loader of TranslationChooserSelection is passed so its CREATOR can be found
		// when unparcelling.
		TranslationChooserSelection selection = in.readParcelable(TranslationChooserSelection.class.getClassLoader());
		String text = in.readString();

		return new TranslationData(selection, text);
	}
	
}
