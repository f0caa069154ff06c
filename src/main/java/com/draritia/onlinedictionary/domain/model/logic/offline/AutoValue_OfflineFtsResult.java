/*
 * Immutable full-text search hit holding an ancestor id, target text, source text and the query
 * that was searched; all four are required and non-null. Instances come from the Builder reached
 * through the abstract type's builder(). Each setter rejects null immediately, and build() lists
 * any value never set. Equality, hashing and the text form cover all four strings in the same
 * fixed order.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

final class AutoValue_OfflineFtsResult extends OfflineFtsResult {

  private final String ancestorId;
  private final String targetText;
  private final String sourceText;
  /**
   * Part of the value: two hits with identical ids and texts but different queries compare unequal
   * and usually hash differently.
   */
  private final String searchedQuery;

  private AutoValue_OfflineFtsResult(
      String ancestorId,
      String targetText,
      String sourceText,
      String searchedQuery) {
    this.ancestorId = ancestorId;
    this.targetText = targetText;
    this.sourceText = sourceText;
    this.searchedQuery = searchedQuery;
  }

  @Override
  public String getAncestorId() {
    return ancestorId;
  }

  @Override
  public String getTargetText() {
    return targetText;
  }

  @Override
  public String getSourceText() {
    return sourceText;
  }

  @Override
  public String getSearchedQuery() {
    return searchedQuery;
  }

  @Override
  public String toString() {
    return "OfflineFtsResult{"
        + "ancestorId=" + ancestorId + ", "
        + "targetText=" + targetText + ", "
        + "sourceText=" + sourceText + ", "
        + "searchedQuery=" + searchedQuery
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfflineFtsResult) {
      OfflineFtsResult that = (OfflineFtsResult) o;
      // Compares the four strings in order and stops at the first mismatch; the builder forbids
      // nulls, so this object's own fields are never null here.
      return (this.ancestorId.equals(that.getAncestorId()))
           && (this.targetText.equals(that.getTargetText()))
           && (this.sourceText.equals(that.getSourceText()))
           && (this.searchedQuery.equals(that.getSearchedQuery()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by a fixed constant and XORs in one field's hash, so
    // swapping targetText and sourceText generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ancestorId.hashCode();
    h$ *= 1000003;
    h$ ^= targetText.hashCode();
    h$ *= 1000003;
    h$ ^= sourceText.hashCode();
    h$ *= 1000003;
    h$ ^= searchedQuery.hashCode();
    return h$;
  }

  static final class Builder extends OfflineFtsResult.Builder {
    private String ancestorId;
    private String targetText;
    private String sourceText;
    private String searchedQuery;
    Builder() {
    }
    @Override
    public OfflineFtsResult.Builder setAncestorId(String ancestorId) {
      if (ancestorId == null) {
        throw new NullPointerException("Null ancestorId");
      }
      this.ancestorId = ancestorId;
      return this;
    }
    @Override
    public OfflineFtsResult.Builder setTargetText(String targetText) {
      if (targetText == null) {
        throw new NullPointerException("Null targetText");
      }
      this.targetText = targetText;
      return this;
    }
    @Override
    public OfflineFtsResult.Builder setSourceText(String sourceText) {
      if (sourceText == null) {
        throw new NullPointerException("Null sourceText");
      }
      this.sourceText = sourceText;
      return this;
    }
    @Override
    public OfflineFtsResult.Builder setSearchedQuery(String searchedQuery) {
      if (searchedQuery == null) {
        throw new NullPointerException("Null searchedQuery");
      }
      this.searchedQuery = searchedQuery;
      return this;
    }
    @Override
    public OfflineFtsResult build() {
      // For example, setting only ancestorId and searchedQuery makes build() throw
      // IllegalStateException with "Missing required properties: targetText sourceText".
      String missing = "";
      if (ancestorId == null) {
        missing += " ancestorId";
      }
      if (targetText == null) {
        missing += " targetText";
      }
      if (sourceText == null) {
        missing += " sourceText";
      }
      if (searchedQuery == null) {
        missing += " searchedQuery";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OfflineFtsResult(
          ancestorId,
          targetText,
          sourceText,
          searchedQuery);
    }
  }

}
