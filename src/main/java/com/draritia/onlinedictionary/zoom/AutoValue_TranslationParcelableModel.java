/*
 * Makes the translation model Parcelable so it can travel through an Android Bundle or Intent.
 * writeToParcel writes the seven values with writeValue in a fixed order, and the private Parcel
 * constructor reads them back in that same order. Android rebuilds instances through CREATOR, and
 * the rebuilt values pass through the parent constructor's null checks again.
 */
package com.draritia.onlinedictionary.zoom;

import android.os.Parcel;
import android.os.Parcelable;

import com.draritia.onlinedictionary.domain.model.presentation.CellType;

import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
final class AutoValue_TranslationParcelableModel extends $AutoValue_TranslationParcelableModel {

  public static final Parcelable.Creator<AutoValue_TranslationParcelableModel> CREATOR =
      new Parcelable.Creator<AutoValue_TranslationParcelableModel>() {

        @Override
        public AutoValue_TranslationParcelableModel createFromParcel(Parcel in) {
          return new AutoValue_TranslationParcelableModel(in);
        }

        @Override
        public AutoValue_TranslationParcelableModel[] newArray(int size) {
          return new AutoValue_TranslationParcelableModel[size];
        }
      };

  /**
   * This class loader is handed to every readValue call so that classes of values read back from
   * the parcel can be resolved.
   */
  private static final ClassLoader CL = AutoValue_TranslationParcelableModel.class.getClassLoader();

  public AutoValue_TranslationParcelableModel(
      String sourceTranslation,
      String targetTranslation,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      @Nullable String headword,
      CellType cellType,
      @Nullable String id) {
    super(
        sourceTranslation,
        targetTranslation,
        sourceLanguageIsoCode,
        targetLanguageIsoCode,
        headword,
        cellType,
        id);
  }

  @Override
  public int describeContents() {
    // Zero states that the written contents hold no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getSourceTranslation());
    dest.writeValue(getTargetTranslation());
    dest.writeValue(getSourceLanguageIsoCode());
    dest.writeValue(getTargetLanguageIsoCode());
    dest.writeValue(getHeadword());
    dest.writeValue(getCellType());
    dest.writeValue(getId());
  }

  /**
   * The reads and casts must follow the exact order used in writeToParcel. A mismatch fails with a
   * ClassCastException, and a null landing in a required slot fails with a NullPointerException
   * from the parent constructor.
   */
  private AutoValue_TranslationParcelableModel(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (CellType) in.readValue(CL),
        (String) in.readValue(CL));
  }

}
