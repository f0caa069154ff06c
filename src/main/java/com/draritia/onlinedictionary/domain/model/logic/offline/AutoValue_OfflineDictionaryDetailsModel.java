/*
 * Immutable record of a dictionary's product id with its compressed and uncompressed sizes, built
 * through the nested Builder reached via the abstract type's builder(). All three values are
 * required: the id rejects null when set, and build() reports any value never set. equals,
 * hashCode and toString each cover all three values.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

final class AutoValue_OfflineDictionaryDetailsModel extends OfflineDictionaryDetailsModel {

  private final String productId;
  /**
   * Sizes are plain ints with no range check, so any value is accepted, including zero or a
   * negative number.
   */
  private final int compressedSize;
  private final int uncompressedSize;

  private AutoValue_OfflineDictionaryDetailsModel(
      String productId,
      int compressedSize,
      int uncompressedSize) {
    this.productId = productId;
    this.compressedSize = compressedSize;
    this.uncompressedSize = uncompressedSize;
  }

  @Override
  public String getProductId() {
    return productId;
  }

  @Override
  public int getCompressedSize() {
    return compressedSize;
  }

  @Override
  public int getUncompressedSize() {
    return uncompressedSize;
  }

  @Override
  public String toString() {
    return "OfflineDictionaryDetailsModel{"
        + "productId=" + productId + ", "
        + "compressedSize=" + compressedSize + ", "
        + "uncompressedSize=" + uncompressedSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfflineDictionaryDetailsModel) {
      OfflineDictionaryDetailsModel that = (OfflineDictionaryDetailsModel) o;
      // The id is compared with equals and the sizes with ==; an instance of any
      // OfflineDictionaryDetailsModel implementation can match.
      return (this.productId.equals(that.getProductId()))
           && (this.compressedSize == that.getCompressedSize())
           && (this.uncompressedSize == that.getUncompressedSize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= productId.hashCode();
    h$ *= 1000003;
    // Int fields enter the hash as their raw value, with no boxing or hashCode call.
    h$ ^= compressedSize;
    h$ *= 1000003;
    h$ ^= uncompressedSize;
    return h$;
  }

  static final class Builder extends OfflineDictionaryDetailsModel.Builder {
    private String productId;
    /**
     * Boxed so that null can mark a size that was never set; a primitive int would default to 0,
     * and an unset size would look the same as a size of 0.
     */
    private Integer compressedSize;
    private Integer uncompressedSize;
    Builder() {
    }
    @Override
    public OfflineDictionaryDetailsModel.Builder setProductId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public OfflineDictionaryDetailsModel.Builder setCompressedSize(int compressedSize) {
      this.compressedSize = compressedSize;
      return this;
    }
    @Override
    public OfflineDictionaryDetailsModel.Builder setUncompressedSize(int uncompressedSize) {
      this.uncompressedSize = uncompressedSize;
      return this;
    }
    @Override
    public OfflineDictionaryDetailsModel build() {
      // Collects each missing name in field order; for example, setting only productId gives
      // "Missing required properties: compressedSize uncompressedSize".
      String missing = "";
      if (productId == null) {
        missing += " productId";
      }
      if (compressedSize == null) {
        missing += " compressedSize";
      }
      if (uncompressedSize == null) {
        missing += " uncompressedSize";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed sizes unbox here, and the checks above guarantee they are non-null.
      return new AutoValue_OfflineDictionaryDetailsModel(
          productId,
          compressedSize,
          uncompressedSize);
    }
  }

}
