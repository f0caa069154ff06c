/*
 * Makes the trainer export model Parcelable so it can travel in a Bundle. writeToParcel writes the
 * five fields in a fixed order. The private Parcel constructor, reached through CREATOR, reads
 * them back in that same order and passes them to the null-checking constructor of
 * $AutoValue_TrainerExportModel.
 */
package com.draritia.onlinedictionary.support.trainer;

import android.os.Parcel;

import com.draritia.onlinedictionary.domain.model.LanguagePair;

final class AutoValue_TrainerExportModel extends $AutoValue_TrainerExportModel {

  public AutoValue_TrainerExportModel(
      LanguagePair languagePair,
      String sourceTranslation,
      String targetTranslation,
      String largeSectionHeader,
      String smallSectionHeader) {
    super(languagePair, sourceTranslation, targetTranslation, largeSectionHeader, smallSectionHeader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, and null headers are written as null. The read
    // side must keep this exact order.
    dest.writeValue(getLanguagePair());
    dest.writeValue(getSourceTranslation());
    dest.writeValue(getTargetTranslation());
    dest.writeValue(getLargeSectionHeader());
    dest.writeValue(getSmallSectionHeader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this field by name to rebuild instances when unparceling.
   */
  public static final Creator<AutoValue_TrainerExportModel> CREATOR
      = new Creator<AutoValue_TrainerExportModel>() {
    @Override
    public AutoValue_TrainerExportModel createFromParcel(Parcel in) {
      return new AutoValue_TrainerExportModel(in);
    }

    @Override
    public AutoValue_TrainerExportModel[] newArray(int size) {
      return new AutoValue_TrainerExportModel[size];
    }
  };

  /**
   * Used only when createFromParcel runs, and by then class initialisation has finished. Declaring
   * it after CREATOR therefore does not leave it unset when it is read.
   */
  private static final ClassLoader CLASS_LOADER = AutoValue_TrainerExportModel.class.getClassLoader();
  private AutoValue_TrainerExportModel(Parcel in) {
    // If a required field reads back as null, the superclass constructor throws a
    // NullPointerException.
    this(
        (LanguagePair) in.readValue(CLASS_LOADER),
        (String) in.readValue(CLASS_LOADER),
        (String) in.readValue(CLASS_LOADER),
        (String) in.readValue(CLASS_LOADER),
        (String) in.readValue(CLASS_LOADER));
  }

}
