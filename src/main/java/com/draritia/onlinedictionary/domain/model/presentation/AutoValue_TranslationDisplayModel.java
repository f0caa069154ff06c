/*
 * Holds an immutable translation row for display: source and target text, their language ISO
 * codes, an optional headword, a CellType and an optional id. The nested Builder's build() checks
 * that the five required properties are set, then calls the private constructor. toBuilder()
 * starts a Builder from an existing instance for copy-with-changes. Equality and hashing cover all
 * seven properties and treat headword and id as nullable.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

import javax.annotation.Nullable;

final class AutoValue_TranslationDisplayModel extends TranslationDisplayModel {

  /**
   * Non-null in any built instance, because the setter throws on null and build() requires it; the
   * same holds for the other three strings and cellType.
   */
  private final String sourceTranslation;
  private final String targetTranslation;
  private final String sourceLanguageIsoCode;
  private final String targetLanguageIsoCode;
  private final String headword;
  /**
   * Stored per instance rather than fixed by the class, so this model can carry any CellType
   * value.
   */
  private final CellType cellType;
  /**
   * Optional like headword: build() does not require it, and equals and hashCode treat null as a
   * value of its own.
   */
  private final String id;

  private AutoValue_TranslationDisplayModel(
      String sourceTranslation,
      String targetTranslation,
      String sourceLanguageIsoCode,
      String targetLanguageIsoCode,
      @Nullable String headword,
      CellType cellType,
      @Nullable String id) {
    this.sourceTranslation = sourceTranslation;
    this.targetTranslation = targetTranslation;
    this.sourceLanguageIsoCode = sourceLanguageIsoCode;
    this.targetLanguageIsoCode = targetLanguageIsoCode;
    this.headword = headword;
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
    return "TranslationDisplayModel{"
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
    if (o instanceof TranslationDisplayModel) {
      TranslationDisplayModel that = (TranslationDisplayModel) o;
      // Compares field by field against any TranslationDisplayModel. Headword and id are compared
      // null-safely, so two rows both lacking an id match, but a row with an id never equals one
      // without.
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
    // Uses the same multiply-then-XOR fold in the order of equals; a null headword or id adds 0,
    // keeping the hash consistent with equals.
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

  @Override
  public TranslationDisplayModel.Builder toBuilder() {
    // Starts a Builder holding this instance's values; setting, say, only a different cellType and
    // building gives a copy that differs in that one property.
    return new AutoValue_TranslationDisplayModel.Builder(this);
  }

  static final class Builder extends TranslationDisplayModel.Builder {
    private String sourceTranslation;
    private String targetTranslation;
    private String sourceLanguageIsoCode;
    private String targetLanguageIsoCode;
    private String headword;
    private CellType cellType;
    private String id;
    Builder() {
    }
    /**
     * Copies all seven properties, null headword and id included, so build() on it succeeds for a
     * source made by build().
     */
    private Builder(TranslationDisplayModel source) {
      this.sourceTranslation = source.getSourceTranslation();
      this.targetTranslation = source.getTargetTranslation();
      this.sourceLanguageIsoCode = source.getSourceLanguageIsoCode();
      this.targetLanguageIsoCode = source.getTargetLanguageIsoCode();
      this.headword = source.getHeadword();
      this.cellType = source.getCellType();
      this.id = source.getId();
    }
    @Override
    public TranslationDisplayModel.Builder setSourceTranslation(String sourceTranslation) {
      if (sourceTranslation == null) {
        throw new NullPointerException("Null sourceTranslation");
      }
      this.sourceTranslation = sourceTranslation;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setTargetTranslation(String targetTranslation) {
      if (targetTranslation == null) {
        throw new NullPointerException("Null targetTranslation");
      }
      this.targetTranslation = targetTranslation;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setSourceLanguageIsoCode(String sourceLanguageIsoCode) {
      if (sourceLanguageIsoCode == null) {
        throw new NullPointerException("Null sourceLanguageIsoCode");
      }
      this.sourceLanguageIsoCode = sourceLanguageIsoCode;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setTargetLanguageIsoCode(String targetLanguageIsoCode) {
      if (targetLanguageIsoCode == null) {
        throw new NullPointerException("Null targetLanguageIsoCode");
      }
      this.targetLanguageIsoCode = targetLanguageIsoCode;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setHeadword(@Nullable String headword) {
      this.headword = headword;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setCellType(CellType cellType) {
      // Required: null throws here at once instead of at build().
      if (cellType == null) {
        throw new NullPointerException("Null cellType");
      }
      this.cellType = cellType;
      return this;
    }
    @Override
    public TranslationDisplayModel.Builder setId(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public TranslationDisplayModel build() {
      // Checks only the five required properties, so headword and id may stay null. A Builder with
      // both translations and both codes set but no cellType throws "Missing required properties:
      // cellType".
      String missing = "";
      if (sourceTranslation == null) {
        missing += " sourceTranslation";
      }
      if (targetTranslation == null) {
        missing += " targetTranslation";
      }
      if (sourceLanguageIsoCode == null) {
        missing += " sourceLanguageIsoCode";
      }
      if (targetLanguageIsoCode == null) {
        missing += " targetLanguageIsoCode";
      }
      if (cellType == null) {
        missing += " cellType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes values straight through; the private constructor does no checks of its own and
      // relies on the setter and build() checks above.
      return new AutoValue_TranslationDisplayModel(
          this.sourceTranslation,
          this.targetTranslation,
          this.sourceLanguageIsoCode,
          this.targetLanguageIsoCode,
          this.headword,
          this.cellType,
          this.id);
    }
  }

}
