/*
 * Immutable value holding a favorite's two translations, the searched text and an optional id,
 * with value-based equality and a builder for creating and copying instances. The three text
 * fields are required and non-null, while id may be null. The builder enforces this with null
 * checks in its setters and a missing-field check in build. toBuilder copies an instance's values
 * into a fresh Builder, so a caller can change one field and build a new object while the old one
 * stays as it was.
 */
package com.draritia.onlinedictionary.domain.model.presentation.favorites;

import javax.annotation.Nullable;

final class AutoValue_FavoriteDisplayModel extends FavoriteDisplayModel {
  private final String sourceTranslation;
  private final String targetTranslation;
  private final String originalSearchedText;
  private final String id;
  
  /**
   * Private, so instances come from Builder.build, which has already checked that the three
   * required fields are set.
   */
  private AutoValue_FavoriteDisplayModel(
      String sourceTranslation,
      String targetTranslation,
      String originalSearchedText,
      @Nullable String id) {
    this.sourceTranslation = sourceTranslation;
    this.targetTranslation = targetTranslation;
    this.originalSearchedText = originalSearchedText;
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
  public String getOriginalSearchedText() {
    return originalSearchedText;
  }
  
  @Override
  @Nullable
  public String getId() {
    return id;
  }
  
  @Override
  public String toString() {
    return "FavoriteDisplayModel{"
        + "sourceTranslation=" + sourceTranslation + ", "
        + "targetTranslation=" + targetTranslation + ", "
        + "originalSearchedText=" + originalSearchedText + ", "
        + "id=" + id
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FavoriteDisplayModel, not just this class, and reads the other side through its
    // getters.
    if (o instanceof FavoriteDisplayModel) {
      FavoriteDisplayModel that = (FavoriteDisplayModel) o;
      // The three required fields are compared directly because they cannot be null. Only id needs
      // a null-safe comparison, so two models with null ids are equal when everything else
      // matches.
      return (this.sourceTranslation.equals(that.getSourceTranslation()))
           && (this.targetTranslation.equals(that.getTargetTranslation()))
           && (this.originalSearchedText.equals(that.getOriginalSearchedText()))
           && (this.id == null ? that.getId() == null : this.id.equals(that.getId()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Multiply-then-xor mixing over each field in turn makes field order matter. Example: starting
    // from 1, the first step gives 1000003, and xor with 97, the hash of "a", gives 999970. A null
    // id contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= sourceTranslation.hashCode();
    h *= 1000003;
    h ^= targetTranslation.hashCode();
    h *= 1000003;
    h ^= originalSearchedText.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    return h;
  }
  
  @Override
  public FavoriteDisplayModel.Builder toBuilder() {
    return new AutoValue_FavoriteDisplayModel.Builder(this);
  }
  
  static final class Builder extends FavoriteDisplayModel.Builder {
    private String sourceTranslation;
    private String targetTranslation;
    private String originalSearchedText;
    private String id;
    Builder() {
    }
    /**
     * Seeds every field from an existing model for toBuilder, reading through the getters.
     */
    private Builder(FavoriteDisplayModel source) {
      this.sourceTranslation = source.getSourceTranslation();
      this.targetTranslation = source.getTargetTranslation();
      this.originalSearchedText = source.getOriginalSearchedText();
      this.id = source.getId();
    }
    @Override
    public FavoriteDisplayModel.Builder setSourceTranslation(String sourceTranslation) {
      if (sourceTranslation == null) {
        throw new NullPointerException("Null sourceTranslation");
      }
      this.sourceTranslation = sourceTranslation;
      return this;
    }
    @Override
    public FavoriteDisplayModel.Builder setTargetTranslation(String targetTranslation) {
      if (targetTranslation == null) {
        throw new NullPointerException("Null targetTranslation");
      }
      this.targetTranslation = targetTranslation;
      return this;
    }
    @Override
    public FavoriteDisplayModel.Builder setOriginalSearchedText(String originalSearchedText) {
      if (originalSearchedText == null) {
        throw new NullPointerException("Null originalSearchedText");
      }
      this.originalSearchedText = originalSearchedText;
      return this;
    }
    /**
     * Unlike the other setters, this one allows null because id is optional.
     */
    @Override
    public FavoriteDisplayModel.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public FavoriteDisplayModel build() {
      // Collects every unset required name instead of failing on the first, so one exception
      // reports them all. Each name brings its own leading space, giving for example "Missing
      // required properties: sourceTranslation originalSearchedText".
      String missing = "";
      if (this.sourceTranslation == null) {
        missing += " sourceTranslation";
      }
      if (this.targetTranslation == null) {
        missing += " targetTranslation";
      }
      if (this.originalSearchedText == null) {
        missing += " originalSearchedText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FavoriteDisplayModel(
          this.sourceTranslation,
          this.targetTranslation,
          this.originalSearchedText,
          this.id);
    }
  }

}
