/*
 * Holds one immutable translation-lookup result: a required source language, an optional target
 * language, required lists of hit and translation models, and an optional dictionary name.
 * Instances are made through the nested Builder. Its setters reject null for the required
 * properties at once, and build() reports every required property that was never set. toBuilder()
 * goes the other way and seeds a Builder from an existing instance, so a changed copy can be
 * built. equals and hashCode use the same five values with the same null handling, so equal
 * instances hash alike.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_LanguageTranslationModel extends LanguageTranslationModel {

  private final String sourceTranslationsLanguage;

  private final String targetTranslationsLanguage;

  /**
   * The list reference given to the builder is stored as is. If whoever passed it changes that
   * list later, the change shows through the getter and alters equals and hashCode.
   */
  private final List<HitModel> hitsModelsList;

  private final List<TranslationModel> translationModelsList;

  private final String dictionaryName;

  /**
   * Does no null checks of its own. In this class it is reached from the nested Builder's build(),
   * which has already checked the three required values.
   */
  private AutoValue_LanguageTranslationModel(
      String sourceTranslationsLanguage,
      @Nullable String targetTranslationsLanguage,
      List<HitModel> hitsModelsList,
      List<TranslationModel> translationModelsList,
      @Nullable String dictionaryName) {
    this.sourceTranslationsLanguage = sourceTranslationsLanguage;
    this.targetTranslationsLanguage = targetTranslationsLanguage;
    this.hitsModelsList = hitsModelsList;
    this.translationModelsList = translationModelsList;
    this.dictionaryName = dictionaryName;
  }

  @Override
  public String getSourceTranslationsLanguage() {
    return sourceTranslationsLanguage;
  }

  @Nullable
  @Override
  public String getTargetTranslationsLanguage() {
    return targetTranslationsLanguage;
  }

  @Override
  public List<HitModel> getHitsModelsList() {
    return hitsModelsList;
  }

  @Override
  public List<TranslationModel> getTranslationModelsList() {
    return translationModelsList;
  }

  @Nullable
  @Override
  public String getDictionaryName() {
    return dictionaryName;
  }

  @Override
  public String toString() {
    return "LanguageTranslationModel{"
        + "sourceTranslationsLanguage=" + sourceTranslationsLanguage + ", "
        + "targetTranslationsLanguage=" + targetTranslationsLanguage + ", "
        + "hitsModelsList=" + hitsModelsList + ", "
        + "translationModelsList=" + translationModelsList + ", "
        + "dictionaryName=" + dictionaryName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LanguageTranslationModel, not only this class, and compares through its getters.
    // The two nullable strings match only when both are null or both are equal.
    if (o instanceof LanguageTranslationModel) {
      LanguageTranslationModel that = (LanguageTranslationModel) o;
      return (this.sourceTranslationsLanguage.equals(that.getSourceTranslationsLanguage()))
           && ((this.targetTranslationsLanguage == null) ? (that.getTargetTranslationsLanguage() == null) : this.targetTranslationsLanguage.equals(that.getTargetTranslationsLanguage()))
           && (this.hitsModelsList.equals(that.getHitsModelsList()))
           && (this.translationModelsList.equals(that.getTranslationModelsList()))
           && ((this.dictionaryName == null) ? (that.getDictionaryName() == null) : this.dictionaryName.equals(that.getDictionaryName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each property it multiplies by 1000003 and then XORs in that property's
    // hash, counting null as 0; int overflow simply wraps. Because of this mixing, the same values
    // placed in different properties give different results.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceTranslationsLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= (targetTranslationsLanguage == null) ? 0 : this.targetTranslationsLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= this.hitsModelsList.hashCode();
    h$ *= 1000003;
    h$ ^= this.translationModelsList.hashCode();
    h$ *= 1000003;
    h$ ^= (dictionaryName == null) ? 0 : this.dictionaryName.hashCode();
    return h$;
  }

  @Override
  public LanguageTranslationModel.Builder toBuilder() {
    // The new Builder starts with this instance's values, so only the setters called afterwards
    // make the built copy differ. This instance stays unchanged.
    return new AutoValue_LanguageTranslationModel.Builder(this);
  }

  static final class Builder extends LanguageTranslationModel.Builder {
    private String sourceTranslationsLanguage;
    private String targetTranslationsLanguage;
    private List<HitModel> hitsModelsList;
    private List<TranslationModel> translationModelsList;
    private String dictionaryName;
    /**
     * Every property starts null, so build() fails until the three required ones have been set.
     */
    Builder() {
    }
    private Builder(LanguageTranslationModel source) {
      this.sourceTranslationsLanguage = source.getSourceTranslationsLanguage();
      this.targetTranslationsLanguage = source.getTargetTranslationsLanguage();
      this.hitsModelsList = source.getHitsModelsList();
      this.translationModelsList = source.getTranslationModelsList();
      this.dictionaryName = source.getDictionaryName();
    }
    @Override
    public LanguageTranslationModel.Builder setSourceTranslationsLanguage(String sourceTranslationsLanguage) {
      // Throwing here points the error at the call that passed null, rather than at a later
      // build().
      if (sourceTranslationsLanguage == null) {
        throw new NullPointerException("Null sourceTranslationsLanguage");
      }
      this.sourceTranslationsLanguage = sourceTranslationsLanguage;
      return this;
    }
    @Override
    public LanguageTranslationModel.Builder setTargetTranslationsLanguage(String targetTranslationsLanguage) {
      // Optional property, so null is accepted and clears any earlier value.
      this.targetTranslationsLanguage = targetTranslationsLanguage;
      return this;
    }
    @Override
    public LanguageTranslationModel.Builder setHitsModelsList(List<HitModel> hitsModelsList) {
      if (hitsModelsList == null) {
        throw new NullPointerException("Null hitsModelsList");
      }
      this.hitsModelsList = hitsModelsList;
      return this;
    }
    @Override
    public LanguageTranslationModel.Builder setTranslationModelsList(List<TranslationModel> translationModelsList) {
      if (translationModelsList == null) {
        throw new NullPointerException("Null translationModelsList");
      }
      this.translationModelsList = translationModelsList;
      return this;
    }
    @Override
    public LanguageTranslationModel.Builder setDictionaryName(String dictionaryName) {
      this.dictionaryName = dictionaryName;
      return this;
    }
    @Override
    public LanguageTranslationModel build() {
      // Each unset required name is appended with a leading space. For example, with only the
      // source language set the message becomes "Missing required properties: hitsModelsList
      // translationModelsList".
      String missing = "";
      if (this.sourceTranslationsLanguage == null) {
        missing += " sourceTranslationsLanguage";
      }
      if (this.hitsModelsList == null) {
        missing += " hitsModelsList";
      }
      if (this.translationModelsList == null) {
        missing += " translationModelsList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanguageTranslationModel(
          this.sourceTranslationsLanguage,
          this.targetTranslationsLanguage,
          this.hitsModelsList,
          this.translationModelsList,
          this.dictionaryName);
    }
  }

}
