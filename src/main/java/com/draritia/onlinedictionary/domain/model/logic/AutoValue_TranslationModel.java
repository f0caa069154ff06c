package com.draritia.onlinedictionary.domain.model.logic;

/**
 * Immutable once built. Every setter rejects null and build() rejects unset properties, so all
 * three fields are always non-null.
 */
final class AutoValue_TranslationModel extends TranslationModel {

  private final String id;

  private final String sourceTranslationWord;

  private final String targetTranslationWord;

  private AutoValue_TranslationModel(
      String id,
      String sourceTranslationWord,
      String targetTranslationWord) {
    this.id = id;
    this.sourceTranslationWord = sourceTranslationWord;
    this.targetTranslationWord = targetTranslationWord;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getSourceTranslationWord() {
    return sourceTranslationWord;
  }

  @Override
  public String getTargetTranslationWord() {
    return targetTranslationWord;
  }

  @Override
  public String toString() {
    return "TranslationModel{"
        + "id=" + id + ", "
        + "sourceTranslationWord=" + sourceTranslationWord + ", "
        + "targetTranslationWord=" + targetTranslationWord
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TranslationModel) {
      TranslationModel that = (TranslationModel) o;
      // No null checks are needed because the fields are never null. Any TranslationModel with
      // equal getter values counts as equal. The language codes and headword held by the parent
      // class are not compared.
      return (this.id.equals(that.getId()))
           && (this.sourceTranslationWord.equals(that.getSourceTranslationWord()))
           && (this.targetTranslationWord.equals(that.getTargetTranslationWord()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order as multiply by 1000003, then XOR with the field's hash. The
    // first step gives 1 * 1000003 = 1000003. Reordering the steps changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= sourceTranslationWord.hashCode();
    h$ *= 1000003;
    h$ ^= targetTranslationWord.hashCode();
    return h$;
  }

  @Override
  public TranslationModel.Builder toBuilder() {
    return new AutoValue_TranslationModel.Builder(this);
  }

  static final class Builder extends TranslationModel.Builder {
    private String id;
    private String sourceTranslationWord;
    private String targetTranslationWord;
    Builder() {
    }
    /**
     * Copies the current values so toBuilder() can change one property and leave the original
     * instance untouched.
     */
    private Builder(TranslationModel source) {
      this.id = source.getId();
      this.sourceTranslationWord = source.getSourceTranslationWord();
      this.targetTranslationWord = source.getTargetTranslationWord();
    }
    @Override
    public TranslationModel.Builder setId(String id) {
      // Null is refused at set time; build() only catches properties that were never set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TranslationModel.Builder setSourceTranslationWord(String sourceTranslationWord) {
      if (sourceTranslationWord == null) {
        throw new NullPointerException("Null sourceTranslationWord");
      }
      this.sourceTranslationWord = sourceTranslationWord;
      return this;
    }
    @Override
    public TranslationModel.Builder setTargetTranslationWord(String targetTranslationWord) {
      if (targetTranslationWord == null) {
        throw new NullPointerException("Null targetTranslationWord");
      }
      this.targetTranslationWord = targetTranslationWord;
      return this;
    }
    @Override
    public TranslationModel build() {
      // Collects every missing name so one exception lists all of them, e.g. "Missing required
      // properties: id targetTranslationWord".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.sourceTranslationWord == null) {
        missing += " sourceTranslationWord";
      }
      if (this.targetTranslationWord == null) {
        missing += " targetTranslationWord";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TranslationModel(
          this.id,
          this.sourceTranslationWord,
          this.targetTranslationWord);
    }
  }

}
