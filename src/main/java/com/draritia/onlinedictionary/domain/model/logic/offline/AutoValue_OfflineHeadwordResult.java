/*
 * Immutable headword hit pairing a word with its language, both required and non-null. The Builder
 * from the abstract type's builder() checks each value when it is set and again at build(), and
 * equals, hashCode and toString all use both values.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

final class AutoValue_OfflineHeadwordResult extends OfflineHeadwordResult {

  private final String word;
  private final String language;

  private AutoValue_OfflineHeadwordResult(
      String word,
      String language) {
    this.word = word;
    this.language = language;
  }

  @Override
  public String getWord() {
    return word;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public String toString() {
    return "OfflineHeadwordResult{"
        + "word=" + word + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfflineHeadwordResult) {
      OfflineHeadwordResult that = (OfflineHeadwordResult) o;
      // Word and language must both match, case-sensitively via String.equals, so the same word in
      // two languages gives two distinct results.
      return (this.word.equals(that.getWord()))
           && (this.language.equals(that.getLanguage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The word hash is mixed in before the language hash, with a multiply by a fixed constant
    // before each XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= word.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends OfflineHeadwordResult.Builder {
    private String word;
    private String language;
    Builder() {
    }
    @Override
    public OfflineHeadwordResult.Builder setWord(String word) {
      if (word == null) {
        throw new NullPointerException("Null word");
      }
      this.word = word;
      return this;
    }
    @Override
    public OfflineHeadwordResult.Builder setLanguage(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public OfflineHeadwordResult build() {
      // Names each unset property in order; if nothing is set, the message is "Missing required
      // properties: word language".
      String missing = "";
      if (word == null) {
        missing += " word";
      }
      if (language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OfflineHeadwordResult(
          word,
          language);
    }
  }

}
