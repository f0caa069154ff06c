/*
 * Immutable value holding an id, a text and a Language for the look-here screen, passed between
 * activities as a Parcelable. writeToParcel and readFromParcel must keep the same field order: id,
 * text, then language. The language travels as its enum ordinal, which readFromParcel turns back
 * into a constant through Language.values().
 */
package com.draritia.onlinedictionary.lookhere;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.dictionary.Language;

public class LookHereData implements Parcelable {

    private final String mId;
    private final String mText;
    private final Language mLanguage;
    
    public LookHereData(String id, String text, Language language) {
        mId = id;
        mText = text;
        mLanguage = language;
    }
    
    @Override
    public String toString() {
        return "LookHereData [mId=" + mId + ", mText=" + mText + ", mLanguage="
                + mLanguage + "]";
    }

    /**
     * Fields are compared with their own equals, so both objects need a non-null id, text and
     * language to compare.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof LookHereData) {
            LookHereData other = (LookHereData)o;
            if (other.getId().equals(getId()) &&
                other.getText().equals(getText()) &&
                other.getLanguage().equals(getLanguage())) {
                result = true;
            }
        }
        return result;
    }

    public String getId() {
        return mId;
    }
    
    public String getText() {
        return mText;
    }
    
    public Language getLanguage() {
        return mLanguage;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mId);
        out.writeString(mText);
        // For example, a Language constant declared third is written as 2 and read back as
        // Language.values()[2].
        out.writeInt(mLanguage.ordinal());
    }
    
    /**
     * The Parcelable contract requires a creator under exactly this name, so Android can rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<LookHereData> CREATOR = 
            new Parcelable.Creator<LookHereData>() {

        @Override
        public LookHereData createFromParcel(Parcel in) {
            return LookHereData.readFromParcel(in);
        }

        @Override
        public LookHereData[] newArray(int size) {
            return new LookHereData[size];
        }
    };
    
    private static LookHereData readFromParcel(Parcel in) {
        String id = in.readString();
        String text = in.readString();
        Language lang = Language.values()[in.readInt()];
        return new LookHereData(id, text, lang);
    }
}
