/*
 * Holds one immutable section of an entry: a required headword, full headword and list of Arabic
 * sections, plus an optional id, word class and conjugation. Instances are made through the nested
 * Builder. Required setters throw NullPointerException on null, optional setters accept null, and
 * build() throws IllegalStateException naming each required property left unset. toBuilder()
 * copies all six values back into a Builder. equals and hashCode cover the same six properties,
 * and both treat a null optional value as matching only another null.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.ConjugationModel;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_RomanSectionModel extends RomanSectionModel {

  private final String id;

  private final String headword;

  private final String fullHeadword;

  private final String wordClass;

  private final ConjugationModel conjugation;

  /**
   * The list given to the builder is kept by reference. Later changes to it by its owner show
   * through the getter and affect equals and hashCode.
   */
  private final List<ArabicSectionModel> arabicSectionModelsList;

  /**
   * Does no null checks of its own. In this class it is called from the nested Builder's build(),
   * which has already checked headword, fullHeadword and the section list.
   */
  private AutoValue_RomanSectionModel(
      @Nullable String id,
      String headword,
      String fullHeadword,
      @Nullable String wordClass,
      @Nullable ConjugationModel conjugation,
      List<ArabicSectionModel> arabicSectionModelsList) {
    this.id = id;
    this.headword = headword;
    this.fullHeadword = fullHeadword;
    this.wordClass = wordClass;
    this.conjugation = conjugation;
    this.arabicSectionModelsList = arabicSectionModelsList;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getHeadword() {
    return headword;
  }

  @Override
  public String getFullHeadword() {
    return fullHeadword;
  }

  @Nullable
  @Override
  public String getWordClass() {
    return wordClass;
  }

  @Nullable
  @Override
  public ConjugationModel getConjugation() {
    return conjugation;
  }

  @Override
  public List<ArabicSectionModel> getArabicSectionModelsList() {
    return arabicSectionModelsList;
  }

  @Override
  public String toString() {
    return "RomanSectionModel{"
        + "id=" + id + ", "
        + "headword=" + headword + ", "
        + "fullHeadword=" + fullHeadword + ", "
        + "wordClass=" + wordClass + ", "
        + "conjugation=" + conjugation + ", "
        + "arabicSectionModelsList=" + arabicSectionModelsList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RomanSectionModel) {
      RomanSectionModel that = (RomanSectionModel) o;
      // Compares through getters against any RomanSectionModel. Each of id, wordClass and
      // conjugation is equal only if both sides are null or equal, and conjugation uses
      // ConjugationModel's own equals.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && (this.headword.equals(that.getHeadword()))
           && (this.fullHeadword.equals(that.getFullHeadword()))
           && ((this.wordClass == null) ? (that.getWordClass() == null) : this.wordClass.equals(that.getWordClass()))
           && ((this.conjugation == null) ? (that.getConjugation() == null) : this.conjugation.equals(that.getConjugation()))
           && (this.arabicSectionModelsList.equals(that.getArabicSectionModelsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in a property hash, with null giving 0. With a
    // null id the first step leaves 1000003 unchanged, so a null id and an id whose hash is 0 give
    // the same hash. equals still tells them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.headword.hashCode();
    h$ *= 1000003;
    h$ ^= this.fullHeadword.hashCode();
    h$ *= 1000003;
    h$ ^= (wordClass == null) ? 0 : this.wordClass.hashCode();
    h$ *= 1000003;
    h$ ^= (conjugation == null) ? 0 : this.conjugation.hashCode();
    h$ *= 1000003;
    h$ ^= this.arabicSectionModelsList.hashCode();
    return h$;
  }

  @Override
  public RomanSectionModel.Builder toBuilder() {
    return new AutoValue_RomanSectionModel.Builder(this);
  }

  static final class Builder extends RomanSectionModel.Builder {
    private String id;
    private String headword;
    private String fullHeadword;
    private String wordClass;
    private ConjugationModel conjugation;
    private List<ArabicSectionModel> arabicSectionModelsList;
    /**
     * All six properties start null. build() fails until headword, fullHeadword and the section
     * list are set; the other three may stay null.
     */
    Builder() {
    }
    private Builder(RomanSectionModel source) {
      this.id = source.getId();
      this.headword = source.getHeadword();
      this.fullHeadword = source.getFullHeadword();
      this.wordClass = source.getWordClass();
      this.conjugation = source.getConjugation();
      this.arabicSectionModelsList = source.getArabicSectionModelsList();
    }
    @Override
    public RomanSectionModel.Builder setId(String id) {
      // Optional property, so null is stored as given. On a Builder from toBuilder() this clears
      // the copied id.
      this.id = id;
      return this;
    }
    @Override
    public RomanSectionModel.Builder setHeadword(String headword) {
      if (headword == null) {
        throw new NullPointerException("Null headword");
      }
      this.headword = headword;
      return this;
    }
    @Override
    public RomanSectionModel.Builder setFullHeadword(String fullHeadword) {
      if (fullHeadword == null) {
        throw new NullPointerException("Null fullHeadword");
      }
      this.fullHeadword = fullHeadword;
      return this;
    }
    @Override
    public RomanSectionModel.Builder setWordClass(String wordClass) {
      this.wordClass = wordClass;
      return this;
    }
    @Override
    public RomanSectionModel.Builder setConjugation(ConjugationModel conjugation) {
      this.conjugation = conjugation;
      return this;
    }
    @Override
    public RomanSectionModel.Builder setArabicSectionModelsList(List<ArabicSectionModel> arabicSectionModelsList) {
      if (arabicSectionModelsList == null) {
        throw new NullPointerException("Null arabicSectionModelsList");
      }
      this.arabicSectionModelsList = arabicSectionModelsList;
      return this;
    }
    @Override
    public RomanSectionModel build() {
      // For example, if only the section list was set, the message is "Missing required
      // properties: headword fullHeadword".
      String missing = "";
      if (this.headword == null) {
        missing += " headword";
      }
      if (this.fullHeadword == null) {
        missing += " fullHeadword";
      }
      if (this.arabicSectionModelsList == null) {
        missing += " arabicSectionModelsList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RomanSectionModel(
          this.id,
          this.headword,
          this.fullHeadword,
          this.wordClass,
          this.conjugation,
          this.arabicSectionModelsList);
    }
  }

}
