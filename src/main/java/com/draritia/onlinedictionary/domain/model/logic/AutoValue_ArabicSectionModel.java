/*
 * Immutable ArabicSectionModel implementation whose private constructor is reached only through
 * its Builder. The Builder rejects null setter arguments and refuses to build while a field is
 * unset. Equality and hashing use the header and the list.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import java.util.List;

final class AutoValue_ArabicSectionModel extends ArabicSectionModel {

  private final String header;

  private final List<TranslationModel> translationsList;

  /**
   * No null checks here: build() is the only caller and has already verified both fields.
   */
  private AutoValue_ArabicSectionModel(
      String header,
      List<TranslationModel> translationsList) {
    this.header = header;
    // The list reference is stored as given, so later changes to that list show through this
    // model.
    this.translationsList = translationsList;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public List<TranslationModel> getTranslationsList() {
    return translationsList;
  }

  @Override
  public String toString() {
    return "ArabicSectionModel{"
        + "header=" + header + ", "
        + "translationsList=" + translationsList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArabicSectionModel) {
      ArabicSectionModel that = (ArabicSectionModel) o;
      return (this.header.equals(that.getHeader()))
           && (this.translationsList.equals(that.getTranslationsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= translationsList.hashCode();
    return h;
  }

  @Override
  public ArabicSectionModel.Builder toBuilder() {
    // Starts a builder pre-filled with this model's values, so changing one field and calling
    // build() yields a new instance.
    return new AutoValue_ArabicSectionModel.Builder(this);
  }

  static final class Builder extends ArabicSectionModel.Builder {
    private String header;
    private List<TranslationModel> translationsList;
    Builder() {
    }
    private Builder(ArabicSectionModel source) {
      this.header = source.getHeader();
      this.translationsList = source.getTranslationsList();
    }
    @Override
    public ArabicSectionModel.Builder setHeader(String header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public ArabicSectionModel.Builder setTranslationsList(List<TranslationModel> translationsList) {
      if (translationsList == null) {
        throw new NullPointerException("Null translationsList");
      }
      this.translationsList = translationsList;
      return this;
    }
    /**
     * Collects every unset field before failing, e.g. with neither set the message is "Missing
     * required properties: header translationsList".
     */
    @Override
    public ArabicSectionModel build() {
      String missing = "";
      if (header == null) {
        missing += " header";
      }
      if (translationsList == null) {
        missing += " translationsList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ArabicSectionModel(
          header,
          translationsList);
    }
  }

}
