/*
 * Immutable implementation of AdsFreeSubscriptionModel, with equals, hashCode and toString all
 * based on the field values. Its Builder keeps each property nullable while it is being filled.
 * The setters reject a null start or end at once. build() gathers every required property that was
 * never set into one IllegalStateException before it calls the private constructor.
 */
package com.draritia.onlinedictionary.domain.model.logic.billing;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_AdsFreeSubscriptionModel extends AdsFreeSubscriptionModel {

  private final String sku;
  private final Date start;
  private final Date end;

  private final boolean promo;

  /**
   * Reached only from Builder.build, which has already ensured start, end and promo are non-null.
   * Only sku may arrive null.
   */
  private AutoValue_AdsFreeSubscriptionModel(
      @Nullable String sku,
      Date start,
      Date end,
      boolean promo) {
    this.sku = sku;
    this.start = start;
    this.end = end;
      this.promo = promo;
  }

  @Nullable @Override
  public String getSku() {
    return sku;
  }

  @Override
  public Date getStart() {
    return start;
  }

  @Override
  public Date getEnd() {
    return end;
  }

    @Override
    public boolean isPromo() {
        return promo;
    }

    @Override
  public String toString() {
    return "AdsFreeSubscriptionModel{"
        + "sku=" + sku + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "promo=" + promo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AdsFreeSubscriptionModel and reads its values through getters. sku is compared
    // null-safely, while start and end rely on the non-null guarantee from build.
    if (o instanceof AdsFreeSubscriptionModel) {
      AdsFreeSubscriptionModel that = (AdsFreeSubscriptionModel) o;
      return ((this.sku == null) ? (that.getSku() == null) : this.sku.equals(that.getSku()))
           && (this.start.equals(that.getStart()))
           && (this.end.equals(that.getEnd()))
           && (this.promo == that.isPromo());

    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by the prime 1000003 and then XOR-ing the field's
    // hash. A null sku adds 0, and promo maps to 1231 or 1237, the same values Boolean.hashCode
    // uses. The fields match those that equals compares, so equal values hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sku == null) ? 0 : sku.hashCode();
    h$ *= 1000003;
    h$ ^= start.hashCode();
    h$ *= 1000003;
    h$ ^= end.hashCode();
    h$ *= 1000003;
    h$ ^= promo ? 1231 : 1237;
    return h$;
  }

  @Override
  public AdsFreeSubscriptionModel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AdsFreeSubscriptionModel.Builder {
    private String sku;
    private Date start;
    private Date end;
    /**
     * Boxed so that build can tell "never set" (null) apart from false.
     */
    private Boolean promo;

    Builder() {
    }

    private Builder(AdsFreeSubscriptionModel source) {
      this.sku = source.getSku();
      this.start = source.getStart();
      this.end = source.getEnd();
      this.promo = source.isPromo();
    }

    @Override
    public AdsFreeSubscriptionModel.Builder setSku(String sku) {
      this.sku = sku;
      return this;
    }

    @Override
    public AdsFreeSubscriptionModel.Builder setStart(Date start) {
      if (start == null) {
        throw new NullPointerException("Null start");
      }
      this.start = start;
      return this;
    }

    @Override
    public AdsFreeSubscriptionModel.Builder setEnd(Date end) {
      if (end == null) {
        throw new NullPointerException("Null end");
      }
      this.end = end;
      return this;
    }

    @Override
    public Builder setPromo(boolean promo) {
        this.promo = promo;
        return this;
    }

    @Override
    public AdsFreeSubscriptionModel build() {
      // If neither start nor promo was set, the message reads "Missing required properties: start
      // promo". Each name carries its own leading space.
      String missing = "";
      if (this.start == null) {
        missing += " start";
      }
      if (this.end == null) {
        missing += " end";
      }
      if (this.promo == null) {
          missing += " promo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AdsFreeSubscriptionModel(
          this.sku,
          this.start,
          this.end,
          this.promo);
    }
  }

}
