/*
 * Holds the five values of a trainer export entry as an immutable value. The constructor rejects
 * null for the language pair and both translations but accepts null for the two section headers.
 * The getters return the stored fields. equals, hashCode and toString are all built from the same
 * five fields, so two models with equal fields behave alike as map keys or set members.
 * AutoValue_TrainerExportModel extends this class and adds Parcelable support.
 */
package com.draritia.onlinedictionary.support.trainer;

import com.draritia.onlinedictionary.domain.model.LanguagePair;

import javax.annotation.Nullable;

abstract class $AutoValue_TrainerExportModel extends TrainerExportModel {

  private final LanguagePair languagePair;
  private final String sourceTranslation;
  private final String targetTranslation;
  private final String largeSectionHeader;
  private final String smallSectionHeader;

  $AutoValue_TrainerExportModel(
      LanguagePair languagePair,
      String sourceTranslation,
      String targetTranslation,
      @Nullable String largeSectionHeader,
      @Nullable String smallSectionHeader) {
    // The three required fields fail fast with a NullPointerException that names the field. A bad
    // value therefore shows up at construction, not later in equals or hashCode, which use these
    // fields without null checks.
    if (languagePair == null) {
      throw new NullPointerException("Null languagePair");
    }
    this.languagePair = languagePair;
    if (sourceTranslation == null) {
      throw new NullPointerException("Null sourceTranslation");
    }
    this.sourceTranslation = sourceTranslation;
    if (targetTranslation == null) {
      throw new NullPointerException("Null targetTranslation");
    }
    this.targetTranslation = targetTranslation;
    // Headers are stored as given. Null is a legal value here, and equals and hashCode handle it
    // explicitly.
    this.largeSectionHeader = largeSectionHeader;
    this.smallSectionHeader = smallSectionHeader;
  }

  @Override
  public LanguagePair getLanguagePair() {
    return languagePair;
  }

  @Override
  public String getSourceTranslation() {
    return sourceTranslation;
  }

  @Override
  public String getTargetTranslation() {
    return targetTranslation;
  }

  @Nullable
  @Override
  public String getLargeSectionHeader() {
    return largeSectionHeader;
  }

  @Nullable
  @Override
  public String getSmallSectionHeader() {
    return smallSectionHeader;
  }

  @Override
  public String toString() {
    return "TrainerExportModel{"
        + "languagePair=" + languagePair + ", "
        + "sourceTranslation=" + sourceTranslation + ", "
        + "targetTranslation=" + targetTranslation + ", "
        + "largeSectionHeader=" + largeSectionHeader + ", "
        + "smallSectionHeader=" + smallSectionHeader
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TrainerExportModel, not only this class, and compares through its getters. Any
    // instance whose getters return equal values therefore counts as equal.
    if (o instanceof TrainerExportModel) {
      TrainerExportModel that = (TrainerExportModel) o;
      // The required fields use plain equals. The nullable headers count as equal when both are
      // null.
      return (this.languagePair.equals(that.getLanguagePair()))
           && (this.sourceTranslation.equals(that.getSourceTranslation()))
           && (this.targetTranslation.equals(that.getTargetTranslation()))
           && ((this.largeSectionHeader == null) ? (that.getLargeSectionHeader()== null) : this.largeSectionHeader.equals(that.getLargeSectionHeader()))
           && ((this.smallSectionHeader == null) ? (that.getSmallSectionHeader()== null) : this.smallSectionHeader.equals(that.getSmallSectionHeader()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XORing in the
    // field's hash, and int overflow simply wraps. A null header XORs in 0. Field order matters:
    // each earlier hash is multiplied again by every later step, so swapping the source and target
    // translations usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= languagePair.hashCode();
    h *= 1000003;
    h ^= sourceTranslation.hashCode();
    h *= 1000003;
    h ^= targetTranslation.hashCode();
    h *= 1000003;
    h ^= (largeSectionHeader == null) ? 0 : this.largeSectionHeader.hashCode();
    h *= 1000003;
    h ^= (smallSectionHeader == null) ? 0 : this.smallSectionHeader.hashCode();
    return h;
  }

}
