/*
 * Immutable dictionary entry holding a product id, optional start and end dates, a state and a
 * platform name. Its Builder can start empty or from an existing instance via toBuilder(). Updated
 * copies are made by calling toBuilder(), changing values and calling build(), which is how the
 * abstract type produces a model with a recomputed state. equals and hashCode are not overridden
 * here, so the abstract type's code-based versions apply.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_OfflineDictionaryModel extends OfflineDictionaryModel {

  private final String productId;
  private final Date startDate;
  /**
   * Dates are stored by reference; Date is mutable, so changing the passed object later changes
   * what the getters return.
   */
  private final Date endDate;
  private final OfflineDictionaryModel.State state;
  private final String platform;

  private AutoValue_OfflineDictionaryModel(
      String productId,
      @Nullable Date startDate,
      @Nullable Date endDate,
      OfflineDictionaryModel.State state,
      String platform) {
    this.productId = productId;
    this.startDate = startDate;
    this.endDate = endDate;
    this.state = state;
    this.platform = platform;
  }

  @Override
  public String getProductId() {
    return productId;
  }

  @Nullable
  @Override
  public Date getStartDate() {
    return startDate;
  }

  @Nullable
  @Override
  public Date getEndDate() {
    return endDate;
  }

  @Override
  public OfflineDictionaryModel.State getState() {
    return state;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public String toString() {
    return "OfflineDictionaryModel{"
        + "productId=" + productId + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "state=" + state + ", "
        + "platform=" + platform
        + "}";
  }

  @Override
  public OfflineDictionaryModel.Builder toBuilder() {
    // Starts a builder preloaded with every current value, so a caller can change one property and
    // rebuild without resetting the others.
    return new AutoValue_OfflineDictionaryModel.Builder(this);
  }

  static final class Builder extends OfflineDictionaryModel.Builder {
    private String productId;
    private Date startDate;
    private Date endDate;
    private OfflineDictionaryModel.State state;
    private String platform;
    Builder() {
    }
    /**
     * Copies through the getters rather than the fields, so any OfflineDictionaryModel can serve
     * as the source, not only this class.
     */
    private Builder(OfflineDictionaryModel source) {
      this.productId = source.getProductId();
      this.startDate = source.getStartDate();
      this.endDate = source.getEndDate();
      this.state = source.getState();
      this.platform = source.getPlatform();
    }
    @Override
    public OfflineDictionaryModel.Builder setProductId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public OfflineDictionaryModel.Builder setStartDate(@Nullable Date startDate) {
      // No null check here: null is how a date is cleared, and build() does not require either
      // date.
      this.startDate = startDate;
      return this;
    }
    @Override
    public OfflineDictionaryModel.Builder setEndDate(@Nullable Date endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public OfflineDictionaryModel.Builder setState(OfflineDictionaryModel.State state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public OfflineDictionaryModel.Builder setPlatform(String platform) {
      if (platform == null) {
        throw new NullPointerException("Null platform");
      }
      this.platform = platform;
      return this;
    }
    @Override
    public OfflineDictionaryModel build() {
      // Only productId, state and platform are required. The abstract type's builder() presets
      // state and platform, so with that builder a missing productId alone gives "Missing required
      // properties: productId".
      String missing = "";
      if (productId == null) {
        missing += " productId";
      }
      if (state == null) {
        missing += " state";
      }
      if (platform == null) {
        missing += " platform";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OfflineDictionaryModel(
          productId,
          startDate,
          endDate,
          state,
          platform);
    }
  }

}
