/*
 * Immutable value holder for one translation entry, with seven fields set once in the constructor
 * and read back through getters. The constructor rejects null for five fields, while headword and
 * id may be null. equals, hashCode and toString all cover the same seven fields, so two instances
 * with equal content compare equal and hash alike. equals reads the other object through its
 * getters, so it can match any TranslationParcelableModel, not just this class.
 */
package com.draritia.onlinedictionary.zoom;

import com.draritia.onlinedictionary.domain.model.presentation.CellType;

import javax.annotation.Nullable;

abstract class $AutoValue_TranslationParcelableModel extends TranslationParcelableModel {

  private final String sourceTranslation;

  private final String targetTranslation;

  private final String sourceLanguageIsoCode;

  private final String targetLanguageIsoCode;

  private final String headword;

  private final CellType cellType;

  private final String id;

  /**
   * The null checks run in parameter order, so the first null among the five required arguments is
   * the one named in the NullPointerException message. headword and id are stored as given, null
   * included.
   */
  $AutoValue_TranslationParcelableModel(
      String sourceTranslation,
      String targetTranslation,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      @Nullable String headword,
      CellType cellType,
      @Nullable String id) {
    if (sourceTranslation == null) {
      throw new NullPointerException("Null sourceTranslation");
    }
    this.sourceTranslation = sourceTranslation;
    if (targetTranslation == null) {
      throw new NullPointerException("Null targetTranslation");
    }
    this.targetTranslation = targetTranslation;
    if (sourceLanguageIsoCode == null) {
      throw new NullPointerException("Null sourceLanguageIsoCode");
    }
    this.sourceLanguageIsoCode = sourceLanguageIsoCode;
    if (targetLanguageIsoCode == null) {
      throw new NullPointerException("Null targetLanguageIsoCode");
    }
    this.targetLanguageIsoCode = targetLanguageIsoCode;
    this.headword = headword;
    if (cellType == null) {
      throw new NullPointerException("Null cellType");
    }
    this.cellType = cellType;
    this.id = id;
  }

  @Override
  public String getSourceTranslation() {
    return sourceTranslation;
  }

  @Override
  public String getTargetTranslation() {
    return targetTranslation;
  }

  @Override
  public String getSourceLanguageIsoCode() {
    return sourceLanguageIsoCode;
  }

  @Override
  public String getTargetLanguageIsoCode() {
    return targetLanguageIsoCode;
  }

  @Nullable
  @Override
  public String getHeadword() {
    return headword;
  }

  @Override
  public CellType getCellType() {
    return cellType;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String toString() {
    // A null headword or id prints as the word null. Every other field is known to be non-null
    // here.
    return "TranslationParcelableModel{"
        + "sourceTranslation=" + sourceTranslation + ", "
        + "targetTranslation=" + targetTranslation + ", "
        + "sourceLanguageIsoCode=" + sourceLanguageIsoCode + ", "
        + "targetLanguageIsoCode=" + targetLanguageIsoCode + ", "
        + "headword=" + headword + ", "
        + "cellType=" + cellType + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TranslationParcelableModel) {
      TranslationParcelableModel that = (TranslationParcelableModel) o;
      // Required fields are compared with equals directly because the constructor guarantees they
      // are non-null. The two nullable fields use a null-safe test: both null counts as equal,
      // while exactly one null counts as different.
      return (this.sourceTranslation.equals(that.getSourceTranslation()))
           && (this.targetTranslation.equals(that.getTargetTranslation()))
           && (this.sourceLanguageIsoCode.equals(that.getSourceLanguageIsoCode()))
           && (this.targetLanguageIsoCode.equals(that.getTargetLanguageIsoCode()))
           && ((this.headword == null) ? (that.getHeadword() == null) : this.headword.equals(that.getHeadword()))
           && (this.cellType.equals(that.getCellType()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the fields in declaration order: multiply by 1000003, then XOR in the next
    // field's hash. A null field contributes 0. After the first step, h$ is 1000003 ^
    // sourceTranslation.hashCode(). Overflow wraps silently in int arithmetic. Because the fold
    // depends on position, swapping the values of two fields usually changes the result. The same
    // fields are used as in equals, which keeps the hashCode contract.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceTranslation.hashCode();
    h$ *= 1000003;
    h$ ^= targetTranslation.hashCode();
    h$ *= 1000003;
    h$ ^= sourceLanguageIsoCode.hashCode();
    h$ *= 1000003;
    h$ ^= targetLanguageIsoCode.hashCode();
    h$ *= 1000003;
    h$ ^= (headword == null) ? 0 : headword.hashCode();
    h$ *= 1000003;
    h$ ^= cellType.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    return h$;
  }

}
