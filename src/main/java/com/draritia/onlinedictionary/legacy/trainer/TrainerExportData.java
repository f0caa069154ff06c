package com.draritia.onlinedictionary.legacy.trainer;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * A parcelable object that represents a card exported to a trainer lesson. flip tells whether the
 * lesson stores its cards with source and target swapped.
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
            @Nullable String headword, @Nullable String header, String source, String target, boolean flip) {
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

    @Nullable
    public String getHeadword() {
        return mHeadword;
    }

    @Nullable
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
    public String toString() {
        return "TrainerExportData [mLessonId=" + mLessonId + ", mSourceLang="
                + mSourceLang + ", mDictionary=" + mDictionary
                + ", mHeadword=" + mHeadword + ", mHeader=" + mHeader
                + ", mSource=" + mSource + ", mTarget=" + mTarget + ", mFlip=" + mFlip + "]";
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

    public static TrainerExportData readFromParcel(Parcel in) {
        String lessonId = in.readString();
        String sourceLang = in.readString();
        String dict = in.readString();
        String headword = in.readString();
        String header = in.readString();
        String source = in.readString();
        String target = in.readString();
        boolean flip = in.readInt() != 0;
        return new TrainerExportData(lessonId, sourceLang, dict,
                headword, header, source, target, flip);
    }

    public static final Parcelable.Creator<TrainerExportData> CREATOR = new Parcelable.Creator<TrainerExportData>() {

        @Override
        public TrainerExportData createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public TrainerExportData[] newArray(int size) {
            return new TrainerExportData[size];
        }
    };
}
