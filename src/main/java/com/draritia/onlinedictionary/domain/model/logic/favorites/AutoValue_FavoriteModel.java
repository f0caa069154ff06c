/*
 * Immutable implementation of FavoriteModel. It has nine fields, and only originalSearchedText and
 * translationId may be null. equals, hashCode and toString all work from the field values. Its
 * Builder throws NullPointerException when a setter for one of the five required strings receives
 * null. build() reports every required property still unset, including the two flags, in one
 * IllegalStateException. FavoriteModel.builder presets both flags, so on that path only the
 * strings can be missing. toBuilder goes the other way and seeds a Builder from an existing
 * instance.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites;

import javax.annotation.Nullable;

final class AutoValue_FavoriteModel extends FavoriteModel {

  private final String sourceTranslation;
  private final String targetTranslation;
  private final String originalSearchedText;
  private final String uuid;
  private final String sourceLanguageIsoCode;
  private final String targetLanguageIsoCode;
  private final String translationId;
  private final boolean deleted;
  /**
   * Exposed as isSynchronized and setSynchronized and labelled "synchronized" in toString and
   * error text. Because synchronized is a Java keyword, the field is named synced and the
   * constructor parameter synchronized_.
   */
  private final boolean synced;

  /**
   * Private, so every instance passes through Builder.build. The non-nullable strings are
   * therefore known to be present here.
   */
  private AutoValue_FavoriteModel(
      String sourceTranslation,
      String targetTranslation,
      @Nullable String originalSearchedText,
      String uuid,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      @Nullable String translationId,
      boolean deleted,
      boolean synchronized_) {
    this.sourceTranslation = sourceTranslation;
    this.targetTranslation = targetTranslation;
    this.originalSearchedText = originalSearchedText;
    this.uuid = uuid;
    this.sourceLanguageIsoCode = sourceLanguageIsoCode;
    this.targetLanguageIsoCode = targetLanguageIsoCode;
    this.translationId = translationId;
    this.deleted = deleted;
    this.synced = synchronized_;
  }

  @Override
  public String getSourceTranslation() {
    return sourceTranslation;
  }

  @Override
  public String getTargetTranslation() {
    return targetTranslation;
  }

  @Nullable @Override
  public String getOriginalSearchedText() {
    return originalSearchedText;
  }

  @Override
  public String getUuid() {
    return uuid;
  }

  @Override
  public String getSourceLanguageIsoCode() {
    return sourceLanguageIsoCode;
  }

  @Override
  public String getTargetLanguageIsoCode() {
    return targetLanguageIsoCode;
  }

  @Nullable @Override
  public String getTranslationId() {
    return translationId;
  }

  @Override
  public boolean isDeleted() {
    return deleted;
  }

  @Override
  public boolean isSynchronized() {
    return synced;
  }

  @Override
  public String toString() {
    // String concatenation prints a null originalSearchedText or translationId as "null".
    return "FavoriteModel{"
        + "sourceTranslation=" + sourceTranslation + ", "
        + "targetTranslation=" + targetTranslation + ", "
        + "originalSearchedText=" + originalSearchedText + ", "
        + "uuid=" + uuid + ", "
        + "sourceLanguageIsoCode=" + sourceLanguageIsoCode + ", "
        + "targetLanguageIsoCode=" + targetLanguageIsoCode + ", "
        + "translationId=" + translationId + ", "
        + "deleted=" + deleted + ", "
        + "synchronized=" + synced
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any FavoriteModel via its getters. The two nullable strings use a null-safe
    // check. The other strings call equals directly, relying on build having rejected nulls.
    if (o instanceof FavoriteModel) {
      FavoriteModel that = (FavoriteModel) o;
      return (this.sourceTranslation.equals(that.getSourceTranslation()))
           && (this.targetTranslation.equals(that.getTargetTranslation()))
           && ((this.originalSearchedText == null) ? (that.getOriginalSearchedText() == null) : this.originalSearchedText.equals(that.getOriginalSearchedText()))
           && (this.uuid.equals(that.getUuid()))
           && (this.sourceLanguageIsoCode.equals(that.getSourceLanguageIsoCode()))
           && (this.targetLanguageIsoCode.equals(that.getTargetLanguageIsoCode()))
           && ((this.translationId == null) ? (that.getTranslationId() == null) : this.translationId.equals(that.getTranslationId()))
           && (this.deleted == that.isDeleted())
           && (this.synced == that.isSynchronized());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold as equals' field list, with 0 for null strings and
    // 1231/1237 for the booleans.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceTranslation.hashCode();
    h$ *= 1000003;
    h$ ^= targetTranslation.hashCode();
    h$ *= 1000003;
    h$ ^= (originalSearchedText == null) ? 0 : originalSearchedText.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= sourceLanguageIsoCode.hashCode();
    h$ *= 1000003;
    h$ ^= targetLanguageIsoCode.hashCode();
    h$ *= 1000003;
    h$ ^= (translationId == null) ? 0 : translationId.hashCode();
    h$ *= 1000003;
    h$ ^= deleted ? 1231 : 1237;
    h$ *= 1000003;
    // Written inverted, but it gives the same mapping as deleted: true becomes 1231 and false
    // becomes 1237.
    h$ ^= !synced ? 1237 : 1231;
    return h$;
  }

  @Override
  public FavoriteModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends FavoriteModel.Builder {
    private String sourceTranslation;
    private String targetTranslation;
    private String originalSearchedText;
    private String uuid;
    private String sourceLanguageIsoCode;
    private String targetLanguageIsoCode;
    private String translationId;
    /**
     * Boxed so that build can detect flags that were never set. A null value means unset, not
     * false.
     */
    private Boolean deleted;
    private Boolean synced;

    Builder() {
    }

    /**
     * Used by toBuilder. Every field is filled from the source, so build() succeeds immediately
     * unless a setter later changes a value.
     */
    private Builder(FavoriteModel source) {
      this.sourceTranslation = source.getSourceTranslation();
      this.targetTranslation = source.getTargetTranslation();
      this.originalSearchedText = source.getOriginalSearchedText();
      this.uuid = source.getUuid();
      this.sourceLanguageIsoCode = source.getSourceLanguageIsoCode();
      this.targetLanguageIsoCode = source.getTargetLanguageIsoCode();
      this.translationId = source.getTranslationId();
      this.deleted = source.isDeleted();
      this.synced = source.isSynchronized();
    }

    @Override
    public FavoriteModel.Builder setSourceTranslation(String sourceTranslation) {
      if (sourceTranslation == null) {
        throw new NullPointerException("Null sourceTranslation");
      }
      this.sourceTranslation = sourceTranslation;
      return this;
    }

    @Override
    public FavoriteModel.Builder setTargetTranslation(String targetTranslation) {
      if (targetTranslation == null) {
        throw new NullPointerException("Null targetTranslation");
      }
      this.targetTranslation = targetTranslation;
      return this;
    }

    /**
     * No null check, because this property is optional.
     */
    @Override
    public FavoriteModel.Builder setOriginalSearchedText(String originalSearchedText) {
      this.originalSearchedText = originalSearchedText;
      return this;
    }

    @Override
    public FavoriteModel.Builder setUuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }

    @Override
    public FavoriteModel.Builder setSourceLanguageIsoCode(String sourceLanguageIsoCode) {
      if (sourceLanguageIsoCode == null) {
        throw new NullPointerException("Null sourceLanguageIsoCode");
      }
      this.sourceLanguageIsoCode = sourceLanguageIsoCode;
      return this;
    }

    @Override
    public FavoriteModel.Builder setTargetLanguageIsoCode(String targetLanguageIsoCode) {
      if (targetLanguageIsoCode == null) {
        throw new NullPointerException("Null targetLanguageIsoCode");
      }
      this.targetLanguageIsoCode = targetLanguageIsoCode;
      return this;
    }

    /**
     * Optional like originalSearchedText, so null is accepted and stored.
     */
    @Override
    public FavoriteModel.Builder setTranslationId(String translationId) {
      this.translationId = translationId;
      return this;
    }

    @Override
    public FavoriteModel.Builder setDeleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    @Override
    public FavoriteModel.Builder setSynchronized(boolean synchronized_) {
      this.synced = synchronized_;
      return this;
    }

    @Override
    public FavoriteModel build() {
      // For example, FavoriteModel.builder().setUuid("u").build() fails with "Missing required
      // properties: sourceTranslation targetTranslation sourceLanguageIsoCode
      // targetLanguageIsoCode". The flags are absent from the list because builder() preset them.
      String missing = "";
      if (this.sourceTranslation == null) {
        missing += " sourceTranslation";
      }
      if (this.targetTranslation == null) {
        missing += " targetTranslation";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.sourceLanguageIsoCode == null) {
        missing += " sourceLanguageIsoCode";
      }
      if (this.targetLanguageIsoCode == null) {
        missing += " targetLanguageIsoCode";
      }
      if (this.deleted == null) {
        missing += " deleted";
      }
      if (this.synced == null) {
        missing += " synchronized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order. Several are Strings, so
      // swapping two of them would still compile.
      return new AutoValue_FavoriteModel(
          this.sourceTranslation,
          this.targetTranslation,
          this.originalSearchedText,
          this.uuid,
          this.sourceLanguageIsoCode,
          this.targetLanguageIsoCode,
          this.translationId,
          this.deleted,
          this.synced);
    }
  }

}
