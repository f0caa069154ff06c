/*
 * Holds one autocompletion section: a section kind paired with its list of result entries, both
 * required and non-null once built. Callers get the Builder through the abstract type's builder(),
 * set both values, then call build(). The built object keeps the references it was given, and its
 * equality, hashing and text form all come from those two values.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import java.util.List;

final class AutoValue_OfflineAutoCompletionSectionData extends OfflineAutoCompletionSectionData {

  private final OfflineAutoCompletionSection section;
  /**
   * Stored as passed in; the list is not copied or wrapped, so changes made through the caller's
   * reference show up here.
   */
  private final List<OfflineAutoCompletionData> data;

  private AutoValue_OfflineAutoCompletionSectionData(
      OfflineAutoCompletionSection section,
      List<OfflineAutoCompletionData> data) {
    this.section = section;
    this.data = data;
  }

  @Override
  public OfflineAutoCompletionSection getSection() {
    return section;
  }

  @Override
  public List<OfflineAutoCompletionData> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "OfflineAutoCompletionSectionData{"
        + "section=" + section + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type lets any implementation compare equal when both getters return
    // equal values; list equality is left to the list's own equals.
    if (o instanceof OfflineAutoCompletionSectionData) {
      OfflineAutoCompletionSectionData that = (OfflineAutoCompletionSectionData) o;
      return (this.section.equals(that.getSection()))
           && (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines hashes in field order: start at 1, multiply by a fixed constant, XOR in the section
    // hash, then repeat for the data hash, so objects that are equal give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= section.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends OfflineAutoCompletionSectionData.Builder {
    private OfflineAutoCompletionSection section;
    private List<OfflineAutoCompletionData> data;
    Builder() {
    }
    @Override
    public OfflineAutoCompletionSectionData.Builder setSection(OfflineAutoCompletionSection section) {
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }
    @Override
    public OfflineAutoCompletionSectionData.Builder setData(List<OfflineAutoCompletionData> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public OfflineAutoCompletionSectionData build() {
      // Setters reject null at once, so this check only catches properties never set; with neither
      // set, the message reads "Missing required properties: section data".
      String missing = "";
      if (section == null) {
        missing += " section";
      }
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OfflineAutoCompletionSectionData(
          section,
          data);
    }
  }

}
