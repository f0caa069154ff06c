package com.draritia.onlinedictionary.legacy.trainer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable card to export to the trainer: lesson, languages, headword, header, both
 * translations, and whether the lesson is flipped.
 */
public class TrainerExportData implements Parcelable {
    private final String mLessonId;
    private final String mSourceLang;
    private final String mDictionary;
    private final String mHeadword;
    private final String mHeader;
    private final String mSource;
    private final String mTarget;
    private final boolean mFlip;

    public TrainerExportData(String lessonId, String sourceLang, String dict,
            String headword, String header, String source, String target, boolean flip) {
        mLessonId = lessonId;
        mSourceLang = sourceLang;
        mDictionary = dict;
        mHeadword = headword;
        mHeader = header;
        mSource = source;
        mTarget = target;
        mFlip = flip;
    }

    public String getLessonId() {
        return mLessonId;
    }

    public String getSourceLanguage() {
        return mSourceLang;
    }

    public String getDictionary() {
        return mDictionary;
    }

    public String getHeadword() {
        return mHeadword;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getSource() {
        return mSource;
    }

    public String getTarget() {
        return mTarget;
    }

    public boolean getFlip() {
        return mFlip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mLessonId);
        out.writeString(mSourceLang);
        out.writeString(mDictionary);
        out.writeString(mHeadword);
        out.writeString(mHeader);
        out.writeString(mSource);
        out.writeString(mTarget);
        out.writeInt(mFlip ? 1 : 0);
    }

    public static final Parcelable.Creator<TrainerExportData> CREATOR = new Parcelable.Creator<TrainerExportData>() {

        @Override
        public TrainerExportData createFromParcel(Parcel in) {
            return new TrainerExportData(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public TrainerExportData[] newArray(int size) {
            return new TrainerExportData[size];
        }
    };
}
