/*
 * Immutable HitModel implementation with two required fields, type and openDictionary, and three
 * optional ones: the roman sections list, the primary entry and the secondary entries list. The
 * Builder rejects null for the required pair and accepts null for the rest, and build() checks
 * only the required pair. equals, hashCode and toString treat a null optional field as a value of
 * its own rather than failing on it.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_HitModel extends HitModel {

  private final EntryType type;

  /**
   * A Boolean object rather than a boolean; the builder keeps it non-null.
   */
  private final Boolean openDictionary;

  private final List<RomanSectionModel> romanSectionModelsList;

  private final PrimaryEntryModel primaryEntry;

  private final List<SecondaryEntryModel> secondaryEntries;

  private AutoValue_HitModel(
      EntryType type,
      Boolean openDictionary,
      @Nullable List<RomanSectionModel> romanSectionModelsList,
      @Nullable PrimaryEntryModel primaryEntry,
      @Nullable List<SecondaryEntryModel> secondaryEntries) {
    this.type = type;
    this.openDictionary = openDictionary;
    // The lists are stored by reference as given.
    this.romanSectionModelsList = romanSectionModelsList;
    this.primaryEntry = primaryEntry;
    this.secondaryEntries = secondaryEntries;
  }

  @Override
  public EntryType getType() {
    return type;
  }

  @Override
  public Boolean getOpenDictionary() {
    return openDictionary;
  }

  @Nullable
  @Override
  public List<RomanSectionModel> getRomanSectionModelsList() {
    return romanSectionModelsList;
  }

  @Nullable
  @Override
  public PrimaryEntryModel getPrimaryEntry() {
    return primaryEntry;
  }

  @Nullable
  @Override
  public List<SecondaryEntryModel> getSecondaryEntries() {
    return secondaryEntries;
  }

  @Override
  public String toString() {
    return "HitModel{"
        + "type=" + type + ", "
        + "openDictionary=" + openDictionary + ", "
        + "romanSectionModelsList=" + romanSectionModelsList + ", "
        + "primaryEntry=" + primaryEntry + ", "
        + "secondaryEntries=" + secondaryEntries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HitModel) {
      HitModel that = (HitModel) o;
      // Required fields are compared directly; each optional one matches only if both sides are
      // null or both are equal.
      return (this.type.equals(that.getType()))
           && (this.openDictionary.equals(that.getOpenDictionary()))
           && ((this.romanSectionModelsList == null) ? (that.getRomanSectionModelsList() == null) : this.romanSectionModelsList.equals(that.getRomanSectionModelsList()))
           && ((this.primaryEntry == null) ? (that.getPrimaryEntry() == null) : this.primaryEntry.equals(that.getPrimaryEntry()))
           && ((this.secondaryEntries == null) ? (that.getSecondaryEntries() == null) : this.secondaryEntries.equals(that.getSecondaryEntries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= openDictionary.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 before the next multiply; by the List contract an empty
    // list hashes to 1, so null and empty lists give different hashes.
    h ^= (romanSectionModelsList == null) ? 0 : romanSectionModelsList.hashCode();
    h *= 1000003;
    h ^= (primaryEntry == null) ? 0 : primaryEntry.hashCode();
    h *= 1000003;
    h ^= (secondaryEntries == null) ? 0 : secondaryEntries.hashCode();
    return h;
  }

  @Override
  public HitModel.Builder toBuilder() {
    // Pre-fills a builder with all five current values, nulls included.
    return new AutoValue_HitModel.Builder(this);
  }

  static final class Builder extends HitModel.Builder {
    private EntryType type;
    private Boolean openDictionary;
    private List<RomanSectionModel> romanSectionModelsList;
    private PrimaryEntryModel primaryEntry;
    private List<SecondaryEntryModel> secondaryEntries;
    Builder() {
    }
    private Builder(HitModel source) {
      this.type = source.getType();
      this.openDictionary = source.getOpenDictionary();
      this.romanSectionModelsList = source.getRomanSectionModelsList();
      this.primaryEntry = source.getPrimaryEntry();
      this.secondaryEntries = source.getSecondaryEntries();
    }
    @Override
    public HitModel.Builder setType(EntryType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public HitModel.Builder setOpenDictionary(Boolean openDictionary) {
      if (openDictionary == null) {
        throw new NullPointerException("Null openDictionary");
      }
      this.openDictionary = openDictionary;
      return this;
    }
    /**
     * Null is accepted and stored, leaving this optional field unset.
     */
    @Override
    public HitModel.Builder setRomanSectionModelsList(@Nullable List<RomanSectionModel> romanSectionModelsList) {
      this.romanSectionModelsList = romanSectionModelsList;
      return this;
    }
    @Override
    public HitModel.Builder setPrimaryEntry(@Nullable PrimaryEntryModel primaryEntry) {
      this.primaryEntry = primaryEntry;
      return this;
    }
    @Override
    public HitModel.Builder setSecondaryEntries(@Nullable List<SecondaryEntryModel> secondaryEntries) {
      this.secondaryEntries = secondaryEntries;
      return this;
    }
    /**
     * Only type and openDictionary are checked, e.g. a builder with neither set fails with
     * "Missing required properties: type openDictionary"; the three optional fields may stay null.
     */
    @Override
    public HitModel build() {
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (openDictionary == null) {
        missing += " openDictionary";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HitModel(
          type,
          openDictionary,
          romanSectionModelsList,
          primaryEntry,
          secondaryEntries);
    }
  }

}
