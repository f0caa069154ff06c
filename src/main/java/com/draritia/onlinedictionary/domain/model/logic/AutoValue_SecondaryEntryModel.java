/*
 * Holds an immutable entry with a required open-dictionary flag, a required list of roman sections
 * and an optional type string. The nested Builder rejects null only for the flag and the list, and
 * build() checks only those two. toBuilder() copies all three values into a Builder so altered
 * copies can be made. equals and hashCode handle a null type by treating it as equal only to null
 * and hashing it as 0.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_SecondaryEntryModel extends SecondaryEntryModel {

  private final Boolean openDict;

  private final List<RomanSectionModel> romanSections;

  private final String type;

  private AutoValue_SecondaryEntryModel(
      Boolean openDict,
      List<RomanSectionModel> romanSections,
      @Nullable String type) {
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

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "SecondaryEntryModel{"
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
    if (o instanceof SecondaryEntryModel) {
      SecondaryEntryModel that = (SecondaryEntryModel) o;
      // Accepts any SecondaryEntryModel and compares through its getters. openDict and
      // romanSections use their own equals, while type goes through a null check first.
      return (this.openDict.equals(that.getOpenDict()))
           && (this.romanSections.equals(that.getRomanSections()))
           && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each hash in the order openDict, romanSections, type. A
    // null type adds 0, so the result then depends only on the first two properties.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.openDict.hashCode();
    h$ *= 1000003;
    h$ ^= this.romanSections.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    return h$;
  }

  @Override
  public SecondaryEntryModel.Builder toBuilder() {
    return new AutoValue_SecondaryEntryModel.Builder(this);
  }

  static final class Builder extends SecondaryEntryModel.Builder {
    private Boolean openDict;
    private List<RomanSectionModel> romanSections;
    private String type;
    /**
     * Starts empty. Only openDict and romanSections must be set before build(); type may be left
     * null.
     */
    Builder() {
    }
    private Builder(SecondaryEntryModel source) {
      this.openDict = source.getOpenDict();
      this.romanSections = source.getRomanSections();
      this.type = source.getType();
    }
    @Override
    public SecondaryEntryModel.Builder setOpenDict(Boolean openDict) {
      if (openDict == null) {
        throw new NullPointerException("Null openDict");
      }
      this.openDict = openDict;
      return this;
    }
    @Override
    public SecondaryEntryModel.Builder setRomanSections(List<RomanSectionModel> romanSections) {
      if (romanSections == null) {
        throw new NullPointerException("Null romanSections");
      }
      this.romanSections = romanSections;
      return this;
    }
    @Override
    public SecondaryEntryModel.Builder setType(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public SecondaryEntryModel build() {
      // Only two names can appear. With neither set the message is "Missing required properties:
      // openDict romanSections".
      String missing = "";
      if (this.openDict == null) {
        missing += " openDict";
      }
      if (this.romanSections == null) {
        missing += " romanSections";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecondaryEntryModel(
          this.openDict,
          this.romanSections,
          this.type);
    }
  }

}
