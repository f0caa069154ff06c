/*
 * Immutable AutoCompletionModel implementation with three required strings. Its Builder rejects
 * null in each setter, and build() lists every unset field before failing. An instance reaching
 * the private constructor therefore has all three set. equals, hashCode and toString use all
 * three.
 */
package com.draritia.onlinedictionary.domain.model.logic;

final class AutoValue_AutoCompletionModel extends AutoCompletionModel {

  private final String label;

  private final String value;

  private final String language;

  private AutoValue_AutoCompletionModel(
      String label,
      String value,
      String language) {
    this.label = label;
    this.value = value;
    this.language = language;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public String toString() {
    return "AutoCompletionModel{"
        + "label=" + label + ", "
        + "value=" + value + ", "
        + "language=" + language
        + "}";
  }

  /**
   * Matches any AutoCompletionModel whose label, value and language are equal, compared through
   * its getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompletionModel) {
      AutoCompletionModel that = (AutoCompletionModel) o;
      return (this.label.equals(that.getLabel()))
           && (this.value.equals(that.getValue()))
           && (this.language.equals(that.getLanguage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in turn: multiply by 1000003, then XOR the field's hash, wrapping on
    // int overflow.
    int h = 1;
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= language.hashCode();
    return h;
  }

  @Override
  public AutoCompletionModel.Builder toBuilder() {
    return new AutoValue_AutoCompletionModel.Builder(this);
  }

  static final class Builder extends AutoCompletionModel.Builder {
    private String label;
    private String value;
    private String language;
    Builder() {
    }
    /**
     * Copy constructor used by toBuilder; it takes the source's values as they are.
     */
    private Builder(AutoCompletionModel source) {
      this.label = source.getLabel();
      this.value = source.getValue();
      this.language = source.getLanguage();
    }
    @Override
    public AutoCompletionModel.Builder setLabel(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public AutoCompletionModel.Builder setValue(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public AutoCompletionModel.Builder setLanguage(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }
    @Override
    public AutoCompletionModel build() {
      // E.g. with only value set the message is "Missing required properties: label language".
      String missing = "";
      if (label == null) {
        missing += " label";
      }
      if (value == null) {
        missing += " value";
      }
      if (language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutoCompletionModel(
          label,
          value,
          language);
    }
  }

}
