/*
 * Immutable value holder for a pronunciation request, made of two translation texts, their two
 * language ISO codes and an id. The constructor rejects any null argument, and the getters return
 * the stored strings unchanged. Equality and hashing use all five fields together, so two
 * instances match only when every field matches.
 */
package com.draritia.onlinedictionary.pronunciation;

abstract class $AutoValue_PronunciationModel extends PronunciationModel {

  private final String sourceTranslation;

  private final String targetTranslation;

  private final String sourceLanguageIsoCode;

  private final String targetLanguageIsoCode;

  private final String id;

  $AutoValue_PronunciationModel(
      String sourceTranslation,
      String targetTranslation,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      String id) {
    // Each argument is checked before it is stored, so a null anywhere throws a
    // NullPointerException naming that field, and no instance can hold a null.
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
    if (id == null) {
      throw new NullPointerException("Null id");
    }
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

  @Override
  public String getId() {
    return id;
  }

  /**
   * Concatenates all five fields by name, for example PronunciationModel{sourceTranslation=hello,
   * targetTranslation=, ...} when the target text is empty.
   */
  @Override
  public String toString() {
    return "PronunciationModel{"
        + "sourceTranslation=" + sourceTranslation + ", "
        + "targetTranslation=" + targetTranslation + ", "
        + "sourceLanguageIsoCode=" + sourceLanguageIsoCode + ", "
        + "targetLanguageIsoCode=" + targetLanguageIsoCode + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PronunciationModel is compared through its getters rather than its fields, so another
    // subclass with equal values also counts as equal.
    if (o instanceof PronunciationModel) {
      PronunciationModel that = (PronunciationModel) o;
      return sourceTranslation.equals(that.getSourceTranslation())
          && targetTranslation.equals(that.getTargetTranslation())
          && sourceLanguageIsoCode.equals(that.getSourceLanguageIsoCode())
          && targetLanguageIsoCode.equals(that.getTargetLanguageIsoCode())
          && id.equals(that.getId());
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and then XORs in the next field's hash, and int overflow
   * simply wraps. Because of this, swapping the values of two fields usually gives a different
   * hash. The field order here matches equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sourceTranslation.hashCode();
    h *= 1000003;
    h ^= targetTranslation.hashCode();
    h *= 1000003;
    h ^= sourceLanguageIsoCode.hashCode();
    h *= 1000003;
    h ^= targetLanguageIsoCode.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    return h;
  }
}
