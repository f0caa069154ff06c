/*
 * Immutable pairing of one OfflineAutoCompletionSection with the list of autocompletion rows shown
 * under it. Its Builder rejects null in each setter, and build() refuses to finish until both
 * section and data are set, so the getters never return null. equals and hashCode both use section
 * first, then data.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSection;

import java.util.List;

final class AutoValue_OfflineAutoCompletionSectionDataDisplayModel extends OfflineAutoCompletionSectionDataDisplayModel {

  private final OfflineAutoCompletionSection section;

  private final List<AutoCompletionDisplayModel> data;

  private AutoValue_OfflineAutoCompletionSectionDataDisplayModel(
      OfflineAutoCompletionSection section,
      List<AutoCompletionDisplayModel> data) {
    // Both references are kept as given; the list is not copied.
    this.section = section;
    this.data = data;
  }

  @Override
  public OfflineAutoCompletionSection getSection() {
    return section;
  }

  @Override
  public List<AutoCompletionDisplayModel> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "OfflineAutoCompletionSectionDataDisplayModel{"
        + "section=" + section + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OfflineAutoCompletionSectionDataDisplayModel with an equal section and an element-wise
    // equal list is equal, whatever its concrete class.
    if (o instanceof OfflineAutoCompletionSectionDataDisplayModel) {
      OfflineAutoCompletionSectionDataDisplayModel that = (OfflineAutoCompletionSectionDataDisplayModel) o;
      return (this.section.equals(that.getSection()))
           && (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the four-list result type: start at 1, then multiply by 1000003 and XOR in
    // each field's hash, section first, then data.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= section.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends OfflineAutoCompletionSectionDataDisplayModel.Builder {
    private OfflineAutoCompletionSection section;
    private List<AutoCompletionDisplayModel> data;
    Builder() {
    }
    @Override
    public OfflineAutoCompletionSectionDataDisplayModel.Builder setSection(OfflineAutoCompletionSection section) {
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }
    @Override
    public OfflineAutoCompletionSectionDataDisplayModel.Builder setData(List<AutoCompletionDisplayModel> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public OfflineAutoCompletionSectionDataDisplayModel build() {
      // Reports every unset property in one message, for example "Missing required properties:
      // section data" when neither setter was called.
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
      return new AutoValue_OfflineAutoCompletionSectionDataDisplayModel(
          section,
          data);
    }
  }

}
