/*
 * Holds an immutable description of a two-language offline dictionary: both language codes, name
 * resource ids and icon ids, an optional expiration date, a State and a free-bundle flag.
 * OfflineDictionaryDisplayModel.builder() and toBuilder() both return the nested Builder. Its
 * setters chain and null-check the non-nullable references, and build() checks that every required
 * property was set before calling the private constructor. toBuilder() seeds a Builder from an
 * existing instance, so a caller can change a few properties and build a new value while the
 * original stays as it was. Equality and hashing cover all nine properties, with the date handled
 * as nullable.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_OfflineDictionaryDisplayModel extends OfflineDictionaryDisplayModel {

  private final String firstLanguageCode;
  private final String secondLanguageCode;
  private final int firstLanguageNameId;
  private final int secondLanguageNameId;
  private final int firstIconId;
  private final int secondIconId;
  /**
   * May be null; build() does not require it, and equals, hashCode and toString all tolerate null
   * here.
   */
  private final Date expirationDate;
  /**
   * Never null once built, because setState rejects null and build() requires it.
   */
  private final State state;
  private final boolean freeBundlePart;

  private AutoValue_OfflineDictionaryDisplayModel(
      String firstLanguageCode,
      String secondLanguageCode,
      int firstLanguageNameId,
      int secondLanguageNameId,
      int firstIconId,
      int secondIconId,
      @Nullable Date expirationDate,
      State state,
      boolean freeBundlePart) {
    this.firstLanguageCode = firstLanguageCode;
    this.secondLanguageCode = secondLanguageCode;
    this.firstLanguageNameId = firstLanguageNameId;
    this.secondLanguageNameId = secondLanguageNameId;
    this.firstIconId = firstIconId;
    this.secondIconId = secondIconId;
    this.expirationDate = expirationDate;
    this.state = state;
    this.freeBundlePart = freeBundlePart;
  }

  @Override
  public String getFirstLanguageCode() {
    return firstLanguageCode;
  }

  @Override
  public String getSecondLanguageCode() {
    return secondLanguageCode;
  }

  @Override
  public int getFirstLanguageNameId() {
    return firstLanguageNameId;
  }

  @Override
  public int getSecondLanguageNameId() {
    return secondLanguageNameId;
  }

  @Override
  public int getFirstIconId() {
    return firstIconId;
  }

  @Override
  public int getSecondIconId() {
    return secondIconId;
  }

  @Nullable
  @Override
  public Date getExpirationDate() {
    return expirationDate;
  }

  @Override
  public State getState() {
    return state;
  }

  @Override
  public boolean isFreeBundlePart() {
    return freeBundlePart;
  }

  @Override
  public String toString() {
    return "OfflineDictionaryDisplayModel{"
        + "firstLanguageCode=" + firstLanguageCode + ", "
        + "secondLanguageCode=" + secondLanguageCode + ", "
        + "firstLanguageNameId=" + firstLanguageNameId + ", "
        + "secondLanguageNameId=" + secondLanguageNameId + ", "
        + "firstIconId=" + firstIconId + ", "
        + "secondIconId=" + secondIconId + ", "
        + "expirationDate=" + expirationDate + ", "
        + "state=" + state + ", "
        + "freeBundlePart=" + freeBundlePart
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfflineDictionaryDisplayModel) {
      OfflineDictionaryDisplayModel that = (OfflineDictionaryDisplayModel) o;
      // Compares against any OfflineDictionaryDisplayModel through its getters. The expiration
      // date is compared null-safely with Date.equals, so two models without a date match, while a
      // model with a date never equals one without.
      return (this.firstLanguageCode.equals(that.getFirstLanguageCode()))
           && (this.secondLanguageCode.equals(that.getSecondLanguageCode()))
           && (this.firstLanguageNameId == that.getFirstLanguageNameId())
           && (this.secondLanguageNameId == that.getSecondLanguageNameId())
           && (this.firstIconId == that.getFirstIconId())
           && (this.secondIconId == that.getSecondIconId())
           && ((this.expirationDate == null) ? (that.getExpirationDate() == null) : this.expirationDate.equals(that.getExpirationDate()))
           && (this.state.equals(that.getState()))
           && (this.freeBundlePart == that.isFreeBundlePart());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the nine properties in the same order as equals: multiply, then XOR. A null date
    // contributes 0 and the boolean 1231 or 1237 as in Boolean.hashCode, which keeps equal models
    // hashing equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstLanguageCode.hashCode();
    h$ *= 1000003;
    h$ ^= secondLanguageCode.hashCode();
    h$ *= 1000003;
    h$ ^= firstLanguageNameId;
    h$ *= 1000003;
    h$ ^= secondLanguageNameId;
    h$ *= 1000003;
    h$ ^= firstIconId;
    h$ *= 1000003;
    h$ ^= secondIconId;
    h$ *= 1000003;
    h$ ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= freeBundlePart ? 1231 : 1237;
    return h$;
  }

  @Override
  public OfflineDictionaryDisplayModel.Builder toBuilder() {
    // Returns a new Builder pre-filled from this instance; building from it without changes yields
    // a model equal to this one.
    return new AutoValue_OfflineDictionaryDisplayModel.Builder(this);
  }

  static final class Builder extends OfflineDictionaryDisplayModel.Builder {
    private String firstLanguageCode;
    private String secondLanguageCode;
    /**
     * The int and boolean properties are boxed and start as null, so build() can tell an unset
     * value from one set to 0 or false.
     */
    private Integer firstLanguageNameId;
    private Integer secondLanguageNameId;
    private Integer firstIconId;
    private Integer secondIconId;
    /**
     * Stays null unless setExpirationDate is called, and build() accepts null here.
     */
    private Date expirationDate;
    private State state;
    private Boolean freeBundlePart;
    Builder() {
    }
    /**
     * Copies all nine properties through the source's getters. For a source made by build(), this
     * Builder starts complete, and build() succeeds without further setters.
     */
    private Builder(OfflineDictionaryDisplayModel source) {
      this.firstLanguageCode = source.getFirstLanguageCode();
      this.secondLanguageCode = source.getSecondLanguageCode();
      this.firstLanguageNameId = source.getFirstLanguageNameId();
      this.secondLanguageNameId = source.getSecondLanguageNameId();
      this.firstIconId = source.getFirstIconId();
      this.secondIconId = source.getSecondIconId();
      this.expirationDate = source.getExpirationDate();
      this.state = source.getState();
      this.freeBundlePart = source.isFreeBundlePart();
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setFirstLanguageCode(String firstLanguageCode) {
      // Rejects null at the call, so the failure shows at the setter rather than later in build().
      if (firstLanguageCode == null) {
        throw new NullPointerException("Null firstLanguageCode");
      }
      this.firstLanguageCode = firstLanguageCode;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setSecondLanguageCode(String secondLanguageCode) {
      if (secondLanguageCode == null) {
        throw new NullPointerException("Null secondLanguageCode");
      }
      this.secondLanguageCode = secondLanguageCode;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setFirstLanguageNameId(int firstLanguageNameId) {
      this.firstLanguageNameId = firstLanguageNameId;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setSecondLanguageNameId(int secondLanguageNameId) {
      this.secondLanguageNameId = secondLanguageNameId;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setFirstIconId(int firstIconId) {
      this.firstIconId = firstIconId;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setSecondIconId(int secondIconId) {
      this.secondIconId = secondIconId;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setExpirationDate(@Nullable Date expirationDate) {
      this.expirationDate = expirationDate;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setState(State state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel.Builder setFreeBundlePart(boolean freeBundlePart) {
      this.freeBundlePart = freeBundlePart;
      return this;
    }
    @Override
    public OfflineDictionaryDisplayModel build() {
      // Names each required property still null, leaving the expiration date unchecked. A new
      // Builder with only both codes and state set throws with " firstLanguageNameId
      // secondLanguageNameId firstIconId secondIconId freeBundlePart" appended to the message.
      String missing = "";
      if (firstLanguageCode == null) {
        missing += " firstLanguageCode";
      }
      if (secondLanguageCode == null) {
        missing += " secondLanguageCode";
      }
      if (firstLanguageNameId == null) {
        missing += " firstLanguageNameId";
      }
      if (secondLanguageNameId == null) {
        missing += " secondLanguageNameId";
      }
      if (firstIconId == null) {
        missing += " firstIconId";
      }
      if (secondIconId == null) {
        missing += " secondIconId";
      }
      if (state == null) {
        missing += " state";
      }
      if (freeBundlePart == null) {
        missing += " freeBundlePart";
      }
      if (!missing.isEmpty()) {
        // Thrown before construction, so a partly filled model is never created.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OfflineDictionaryDisplayModel(
          this.firstLanguageCode,
          this.secondLanguageCode,
          this.firstLanguageNameId,
          this.secondLanguageNameId,
          this.firstIconId,
          this.secondIconId,
          this.expirationDate,
          this.state,
          this.freeBundlePart);
    }
  }

}
