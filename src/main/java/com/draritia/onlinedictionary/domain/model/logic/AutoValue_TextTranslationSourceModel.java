/*
 * Holds an immutable pair of a translation text and its language, both required. The nested
 * Builder's setters reject null, and build() names any of the two left unset. toBuilder() seeds a
 * Builder with both values to produce a modified copy. Since both fields are always non-null,
 * equals and hashCode call the strings' methods directly.
 */
package com.draritia.onlinedictionary.domain.model.logic;

final class AutoValue_TextTranslationSourceModel extends TextTranslationSourceModel {

  private final String translation;

  private final String language;

  private AutoValue_TextTranslationSourceModel(
      String translation,
      String language) {
    this.translation = translation;
    this.language = language;
  }

  @Override
  public String getTranslation() {
    return translation;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public String toString() {
    return "TextTranslationSourceModel{"
        + "translation=" + translation + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextTranslationSourceModel) {
      TextTranslationSourceModel that = (TextTranslationSourceModel) o;
      // Matches any TextTranslationSourceModel whose two strings are equal.
      return (this.translation.equals(that.getTranslation()))
           && (this.language.equals(that.getLanguage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a translation of "a" (hash 97) gives 1000003 XOR 97 = 999970 after the first
    // step. That is multiplied by 1000003, wrapping on int overflow, and then XORed with the
    // language's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.translation.hashCode();
    h$ *= 1000003;
    h$ ^= this.language.hashCode();
    return h$;
  }

  @Override
  public TextTranslationSourceModel.Builder toBuilder() {
    return new AutoValue_TextTranslationSourceModel.Builder(this);
  }

  static final class Builder extends TextTranslationSourceModel.Builder {
    private String translation;
    private String language;
    /**
     * Both properties start null, so build() throws until both setters have been called.
     */
    Builder() {
    }
    private Builder(TextTranslationSourceModel source) {
      this.translation = source.getTranslation();
      this.language = source.getLanguage();
    }
    @Override
    public TextTranslationSourceModel.Builder setTranslation(String translation) {
      if (translation == null) {
        throw new NullPointerException("Null translation");
      }
      this.translation = translation;
      return this;
    }
    @Override
    public TextTranslationSourceModel.Builder setLanguage(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public TextTranslationSourceModel build() {
      // With neither set the message reads "Missing required properties: translation language";
      // with one set, only the other name appears.
      String missing = "";
      if (this.translation == null) {
        missing += " translation";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TextTranslationSourceModel(
          this.translation,
          this.language);
    }
  }

}
