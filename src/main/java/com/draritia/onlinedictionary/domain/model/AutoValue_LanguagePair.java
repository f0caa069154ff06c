/*
 * Immutable implementation of LanguagePair that holds two ISO code strings. The constructor
 * rejects null for either code with NullPointerException, and equality and hashing use both codes.
 */
package com.draritia.onlinedictionary.domain.model;

final class AutoValue_LanguagePair extends LanguagePair {

  private final String sourceIsoCode;

  private final String targetIsoCode;

  AutoValue_LanguagePair(
      String sourceIsoCode,
      String targetIsoCode) {
    if (sourceIsoCode == null) {
      throw new NullPointerException("Null sourceIsoCode");
    }
    this.sourceIsoCode = sourceIsoCode;
    if (targetIsoCode == null) {
      throw new NullPointerException("Null targetIsoCode");
    }
    this.targetIsoCode = targetIsoCode;
  }

  @Override
  public String getSourceIsoCode() {
    return sourceIsoCode;
  }

  @Override
  public String getTargetIsoCode() {
    return targetIsoCode;
  }

  @Override
  public String toString() {
    return "LanguagePair{"
        + "sourceIsoCode=" + sourceIsoCode + ", "
        + "targetIsoCode=" + targetIsoCode
        + "}";
  }

  /**
   * Equal to any LanguagePair, not only this class, when both codes match through its getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanguagePair) {
      LanguagePair that = (LanguagePair) o;
      return (this.sourceIsoCode.equals(that.getSourceIsoCode()))
           && (this.targetIsoCode.equals(that.getTargetIsoCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields as ((1 * 1000003) ^ source.hashCode()) * 1000003 ^ target.hashCode(),
    // wrapping on int overflow, so the order of the two codes affects the result.
    int h = 1;
    h *= 1000003;
    h ^= sourceIsoCode.hashCode();
    h *= 1000003;
    h ^= targetIsoCode.hashCode();
    return h;
  }
}
