package com.draritia.onlinedictionary.pronunciation;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unchecked")
final class AutoValue_PronunciationModel extends $AutoValue_PronunciationModel {

  /**
   * Parcelable requires this CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_PronunciationModel> CREATOR =
      new Parcelable.Creator<AutoValue_PronunciationModel>() {

        @Override
        public AutoValue_PronunciationModel createFromParcel(Parcel in) {
          return new AutoValue_PronunciationModel(in);
        }

        @Override
        public AutoValue_PronunciationModel[] newArray(int size) {
          return new AutoValue_PronunciationModel[size];
        }
      };

  /**
   * Class loader passed to readValue when unparcelling.
   */
  private static final ClassLoader CL = AutoValue_PronunciationModel.class.getClassLoader();

  AutoValue_PronunciationModel(
      String sourceTranslation,
      String targetTranslation,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      String id) {
    super(
        sourceTranslation,
        targetTranslation,
        sourceLanguageIsoCode,
        targetLanguageIsoCode,
        id);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the read order in the Parcel constructor.
    dest.writeValue(getSourceTranslation());
    dest.writeValue(getTargetTranslation());
    dest.writeValue(getSourceLanguageIsoCode());
    dest.writeValue(getTargetLanguageIsoCode());
    dest.writeValue(getId());
  }

  /**
   * Reads the fields back in the same order they were written. A null field from the parcel
   * throws in the superclass constructor.
   */
  private AutoValue_PronunciationModel(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

}
