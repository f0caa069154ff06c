/*
 * Declares the properties of an offline dictionary built from a pair of languages, the Builder
 * contract, and two derived values. builder() returns a new
 * AutoValue_OfflineDictionaryDisplayModel.Builder, and toBuilder() returns one seeded from an
 * instance. The derived methods read only the abstract getters, so they work for any
 * implementation.
 */
package com.draritia.onlinedictionary.domain.model.presentation;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;

public abstract class OfflineDictionaryDisplayModel {

  public static OfflineDictionaryDisplayModel.Builder builder() {
    return new AutoValue_OfflineDictionaryDisplayModel.Builder();
  }

  public abstract OfflineDictionaryDisplayModel.Builder toBuilder();

  public abstract String getFirstLanguageCode();

  public abstract String getSecondLanguageCode();

  public abstract int getFirstLanguageNameId();

  public abstract int getSecondLanguageNameId();

  public abstract int getFirstIconId();

  public abstract int getSecondIconId();

  @Nullable
  public abstract Date getExpirationDate();

  public abstract State getState();

  public abstract boolean isFreeBundlePart();

  public String getDictionaryCode() {
    // Joins the two codes with no separator, so codes "en" and "de" give "ende".
    return getFirstLanguageCode() + getSecondLanguageCode();
  }

  public boolean isDictionaryExpired() {
    // Not expired when there is no expiration date. Otherwise it counts as expired only once the
    // current time is strictly after the date, so at that exact instant it is still valid.
    return getExpirationDate() != null && Calendar.getInstance().getTime().after(getExpirationDate());
  }

  public enum State {
    AVAILABLE,
    OWNED_BY_USER,
    DOWNLOADED,
    READY_TO_UPDATE,
    UNKNOWN;
  }

  public abstract static class Builder {

    public abstract Builder setFirstLanguageCode(String firstLanguageCode);

    public abstract Builder setSecondLanguageCode(String secondLanguageCode);

    public abstract Builder setFirstLanguageNameId(int firstLanguageNameId);

    public abstract Builder setSecondLanguageNameId(int secondLanguageNameId);

    public abstract Builder setFirstIconId(int firstLanguageIconId);

    public abstract Builder setSecondIconId(int secondLanguageIconId);

    public abstract Builder setExpirationDate(@Nullable Date expirationDate);

    public abstract Builder setState(State state);

    public abstract Builder setFreeBundlePart(boolean isFreeBundlePart);

    public abstract OfflineDictionaryDisplayModel build();

  }
}
