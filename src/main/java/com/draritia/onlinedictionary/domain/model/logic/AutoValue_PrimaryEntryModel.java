/*
 * Holds an immutable entry with three required properties: an open-dictionary flag, a list of
 * roman sections and a type string. The nested Builder rejects null in every setter, and build()
 * names whichever of the three were never set. toBuilder() seeds a Builder from an existing
 * instance so altered copies can be made. Since no property can be null, equals and hashCode call
 * each value's own methods with no null branches.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import java.util.List;

final class AutoValue_PrimaryEntryModel extends PrimaryEntryModel {

  private final Boolean openDict;

  private final List<RomanSectionModel> romanSections;

  private final String type;

  private AutoValue_PrimaryEntryModel(
      Boolean openDict,
      List<RomanSectionModel> romanSections,
      String type) {
    this.openDict = openDict;
    this.romanSections = romanSections;
    this.type = type;
  }

  @Override
  public Boolean getOpenDict() {
    return openDict;
  }

  @Override
  public List<RomanSectionModel> getRomanSections() {
    return romanSections;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "PrimaryEntryModel{"
        + "openDict=" + openDict + ", "
        + "romanSections=" + romanSections + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrimaryEntryModel) {
      PrimaryEntryModel that = (PrimaryEntryModel) o;
      // Any PrimaryEntryModel with equal getter values counts as equal. openDict is compared by
      // Boolean value, so two distinct Boolean objects that both hold true match.
      return (this.openDict.equals(that.getOpenDict()))
           && (this.romanSections.equals(that.getRomanSections()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in the next hash, in the order openDict, romanSections,
    // type. Boolean true hashes to 1231 and false to 1237, so flipping the flag alone changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.openDict.hashCode();
    h$ *= 1000003;
    h$ ^= this.romanSections.hashCode();
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    return h$;
  }

  @Override
  public PrimaryEntryModel.Builder toBuilder() {
    return new AutoValue_PrimaryEntryModel.Builder(this);
  }

  static final class Builder extends PrimaryEntryModel.Builder {
    private Boolean openDict;
    private List<RomanSectionModel> romanSections;
    private String type;
    /**
     * Starts empty. Unlike a Builder made by toBuilder(), all three properties must be set here
     * before build() succeeds.
     */
    Builder() {
    }
    private Builder(PrimaryEntryModel source) {
      this.openDict = source.getOpenDict();
      this.romanSections = source.getRomanSections();
      this.type = source.getType();
    }
    @Override
    public PrimaryEntryModel.Builder setOpenDict(Boolean openDict) {
      if (openDict == null) {
        throw new NullPointerException("Null openDict");
      }
      this.openDict = openDict;
      return this;
    }
    @Override
    public PrimaryEntryModel.Builder setRomanSections(List<RomanSectionModel> romanSections) {
      if (romanSections == null) {
        throw new NullPointerException("Null romanSections");
      }
      this.romanSections = romanSections;
      return this;
    }
    @Override
    public PrimaryEntryModel.Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PrimaryEntryModel build() {
      // With nothing set, the message reads "Missing required properties: openDict romanSections
      // type".
      String missing = "";
      if (this.openDict == null) {
        missing += " openDict";
      }
      if (this.romanSections == null) {
        missing += " romanSections";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrimaryEntryModel(
          this.openDict,
          this.romanSections,
          this.type);
    }
  }

}
