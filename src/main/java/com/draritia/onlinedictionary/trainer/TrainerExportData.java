package com.draritia.onlinedictionary.trainer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable object that represents an exported card.
 *
 */
public class TrainerExportData implements Parcelable {
    private final int mLessonId;
    private final String mSourceLang;
    private final String mDictionary;
    private final String mHeadword;
    private final String mHeader;
    private final String mSource;
    private final String mTarget;

    public TrainerExportData(int lessonId, String sourceLang, String dict,
            String headword, String header, String source, String target) {
        mLessonId = lessonId;
        mSourceLang = sourceLang;
        mDictionary = dict;
        mHeadword = headword;
        mHeader = header;
        mSource = source;
        mTarget = target;
    }

    public int getLessonId() {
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

    @Override
    public String toString() {
        return "TrainerExportData [mLessonId=" + mLessonId + ", mSourceLang="
                + mSourceLang + ", mDictionary=" + mDictionary
                + ", mHeadword=" + mHeadword + ", mHeader=" + mHeader
                + ", mSource=" + mSource + ", mTarget=" + mTarget + "]";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof TrainerExportData) {
            TrainerExportData d = (TrainerExportData) o;
            result = d.getLessonId() == getLessonId()
                    && d.getSourceLanguage().equals(getSourceLanguage())
                    && d.getDictionary().equals(getDictionary())
                    && d.getHeadword().equals(getHeadword())
                    && d.getHeader().equals(getHeader())
                    && d.getSource().equals(getSource())
                    && d.getTarget().equals(getTarget())
                    ;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mLessonId);
        out.writeString(mSourceLang);
        out.writeString(mDictionary);
        out.writeString(mHeadword);
        out.writeString(mHeader);
        out.writeString(mSource);
        out.writeString(mTarget);
    }

    public static TrainerExportData readFromParcel(Parcel in) {
        int lessonId = in.readInt();
        String sourceLang = in.readString();
        String dict = in.readString();
        String headword = in.readString();
        String header = in.readString();
        String source = in.readString();
        String target = in.readString();
        return new TrainerExportData(lessonId, sourceLang, dict,
                headword, header, source, target);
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
