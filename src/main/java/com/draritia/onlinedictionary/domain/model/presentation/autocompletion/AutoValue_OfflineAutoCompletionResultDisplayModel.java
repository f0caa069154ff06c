/*
 * Immutable value holding four lists of autocompletion rows: headword and full-text results for
 * the source side and for the target side. The nested Builder collects the lists one at a time and
 * rejects null in each setter. build() checks that all four were set before calling the private
 * constructor, so a built instance never holds a null list. equals, hashCode and toString all
 * cover the same four lists in the same order.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import java.util.List;

final class AutoValue_OfflineAutoCompletionResultDisplayModel extends OfflineAutoCompletionResultDisplayModel {

  private final List<AutoCompletionDisplayModel> sourceHeadwordResults;

  private final List<AutoCompletionDisplayModel> targetHeadwordResults;

  private final List<AutoCompletionDisplayModel> sourceFtsResults;

  private final List<AutoCompletionDisplayModel> targetFtsResults;

  private AutoValue_OfflineAutoCompletionResultDisplayModel(
      List<AutoCompletionDisplayModel> sourceHeadwordResults,
      List<AutoCompletionDisplayModel> targetHeadwordResults,
      List<AutoCompletionDisplayModel> sourceFtsResults,
      List<AutoCompletionDisplayModel> targetFtsResults) {
    // The lists are stored as passed, not copied, so later changes to a caller's list show through
    // this object.
    this.sourceHeadwordResults = sourceHeadwordResults;
    this.targetHeadwordResults = targetHeadwordResults;
    this.sourceFtsResults = sourceFtsResults;
    this.targetFtsResults = targetFtsResults;
  }

  @Override
  public List<AutoCompletionDisplayModel> getSourceHeadwordResults() {
    return sourceHeadwordResults;
  }

  @Override
  public List<AutoCompletionDisplayModel> getTargetHeadwordResults() {
    return targetHeadwordResults;
  }

  @Override
  public List<AutoCompletionDisplayModel> getSourceFtsResults() {
    return sourceFtsResults;
  }

  @Override
  public List<AutoCompletionDisplayModel> getTargetFtsResults() {
    return targetFtsResults;
  }

  @Override
  public String toString() {
    return "OfflineAutoCompletionResultDisplayModel{"
        + "sourceHeadwordResults=" + sourceHeadwordResults + ", "
        + "targetHeadwordResults=" + targetHeadwordResults + ", "
        + "sourceFtsResults=" + sourceFtsResults + ", "
        + "targetFtsResults=" + targetFtsResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any OfflineAutoCompletionResultDisplayModel through its getters, not only
    // this class, so another implementation with equal lists counts as equal. List equality is
    // element by element, in order.
    if (o instanceof OfflineAutoCompletionResultDisplayModel) {
      OfflineAutoCompletionResultDisplayModel that = (OfflineAutoCompletionResultDisplayModel) o;
      return (this.sourceHeadwordResults.equals(that.getSourceHeadwordResults()))
           && (this.targetHeadwordResults.equals(that.getTargetHeadwordResults()))
           && (this.sourceFtsResults.equals(that.getSourceFtsResults()))
           && (this.targetFtsResults.equals(that.getTargetFtsResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that list's hash, so
    // field order matters. For an empty first list, whose hash is 1, the first step gives
    // 1*1000003 = 1000003, then 1000003 ^ 1 = 1000002. Later products overflow int and wrap, which
    // is harmless for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceHeadwordResults.hashCode();
    h$ *= 1000003;
    h$ ^= targetHeadwordResults.hashCode();
    h$ *= 1000003;
    h$ ^= sourceFtsResults.hashCode();
    h$ *= 1000003;
    h$ ^= targetFtsResults.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the four lists. build() reads the fields without clearing them, so
   * calling it again yields another instance with the same lists.
   */
  static final class Builder extends OfflineAutoCompletionResultDisplayModel.Builder {
    private List<AutoCompletionDisplayModel> sourceHeadwordResults;
    private List<AutoCompletionDisplayModel> targetHeadwordResults;
    private List<AutoCompletionDisplayModel> sourceFtsResults;
    private List<AutoCompletionDisplayModel> targetFtsResults;
    Builder() {
    }
    @Override
    public OfflineAutoCompletionResultDisplayModel.Builder setSourceHeadwordResults(
        List<AutoCompletionDisplayModel> sourceHeadwordResults) {
      // Null is rejected at once with a NullPointerException naming the property, so a list can be
      // missing at build() only if its setter was never called.
      if (sourceHeadwordResults == null) {
        throw new NullPointerException("Null sourceHeadwordResults");
      }
      this.sourceHeadwordResults = sourceHeadwordResults;
      return this;
    }
    @Override
    public OfflineAutoCompletionResultDisplayModel.Builder setTargetHeadwordResults(
        List<AutoCompletionDisplayModel> targetHeadwordResults) {
      if (targetHeadwordResults == null) {
        throw new NullPointerException("Null targetHeadwordResults");
      }
      this.targetHeadwordResults = targetHeadwordResults;
      return this;
    }
    @Override
    public OfflineAutoCompletionResultDisplayModel.Builder setSourceFtsResults(
        List<AutoCompletionDisplayModel> sourceFtsResults) {
      if (sourceFtsResults == null) {
        throw new NullPointerException("Null sourceFtsResults");
      }
      this.sourceFtsResults = sourceFtsResults;
      return this;
    }
    @Override
    public OfflineAutoCompletionResultDisplayModel.Builder setTargetFtsResults(
        List<AutoCompletionDisplayModel> targetFtsResults) {
      if (targetFtsResults == null) {
        throw new NullPointerException("Null targetFtsResults");
      }
      this.targetFtsResults = targetFtsResults;
      return this;
    }
    @Override
    public OfflineAutoCompletionResultDisplayModel build() {
      // Appends the name of each unset list with a leading space, so a single exception reports
      // all of them, e.g. "Missing required properties: sourceFtsResults targetFtsResults" when
      // only the headword lists were set.
      String missing = "";
      if (sourceHeadwordResults == null) {
        missing += " sourceHeadwordResults";
      }
      if (targetHeadwordResults == null) {
        missing += " targetHeadwordResults";
      }
      if (sourceFtsResults == null) {
        missing += " sourceFtsResults";
      }
      if (targetFtsResults == null) {
        missing += " targetFtsResults";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order matches the constructor's parameter order; the four lists share one type,
      // so a swap would still compile.
      return new AutoValue_OfflineAutoCompletionResultDisplayModel(
          sourceHeadwordResults,
          targetHeadwordResults,
          sourceFtsResults,
          targetFtsResults);
    }
  }

}
