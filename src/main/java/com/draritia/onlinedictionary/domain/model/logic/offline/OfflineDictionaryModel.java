/*
 * Describes an offline dictionary by product id, optional dates, state and platform, and derives
 * from the id a four-character code split into two language halves. The code comes from a fixed
 * table for free-bundle ids, or else from the id's first four characters, and it alone drives
 * equals and hashCode. getWithUpdatedState compares the end date with the time from a
 * DateTimeProvider and returns a rebuilt copy with a recomputed state, allowing a grace period
 * except for free-bundle products.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class OfflineDictionaryModel {

    private static final String ANDROID_PLATFORM_NAME = "android";

    // Free bundle product ids mapped to their dictionary codes
    private static final Map<String, String> FREE_BUNDLE_DICTIONARIES_MAP = new HashMap<String, String>() {{
        put("2001", "deen");
        put("2002", "deen");
        put("2011", "defr");
        put("2012", "defr");
        put("2021", "deit");
        put("2022", "deit");
        put("2031", "dees");
        put("2032", "dees");
    }};

    private static final int EXTENDED_EXPIRATION_PERIOD_DAYS = 15;

    /**
     * Presets state UNKNOWN, null dates and platform "android", so callers need only set a product
     * id.
     */
    public static Builder builder() {
        return new AutoValue_OfflineDictionaryModel.Builder()
                .setState(State.UNKNOWN)
                .setStartDate(null)
                .setEndDate(null)
                .setPlatform(ANDROID_PLATFORM_NAME);
    }

    public abstract String getProductId();

    public String getCode() {
        if (FREE_BUNDLE_DICTIONARIES_MAP.containsKey(getProductId())) {
            return FREE_BUNDLE_DICTIONARIES_MAP.get(getProductId());
        }
        // Other ids use their first four characters, so "abcd12" gives "abcd"; an id shorter than
        // four characters throws here.
        return getProductId().substring(0, 4);
    }

    public String getFirstLanguageCode() {
        // For code "deen" this gives "de", and the second half is "en".
        return getCode().substring(0, 2);
    }

    public String getSecondLanguageCode() {
        return getCode().substring(2, 4);
    }

    public boolean hasLanguage(String lang) {
        return getFirstLanguageCode().equalsIgnoreCase(lang) || getSecondLanguageCode().equalsIgnoreCase(lang);
    }

    public boolean isFreeBundlePart() {
        return FREE_BUNDLE_DICTIONARIES_MAP.containsKey(this.getProductId());
    }

    public enum State {
        UNKNOWN,
        ACTIVE,
        REFRESHING,
        EXPIRED;

        /**
         * Ignores case; null or a name that matches nothing gives UNKNOWN instead of throwing.
         */
        public static State getByName(String name) {
            for (State state : State.values()) {
                if (state.name().equalsIgnoreCase(name)) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    public abstract Builder toBuilder();

    @Nullable
    public abstract Date getStartDate();

    @Nullable
    public abstract Date getEndDate();

    public abstract OfflineDictionaryModel.State getState();

    public abstract String getPlatform();

    public OfflineDictionaryModel getWithUpdatedState(DateTimeProvider dateTimeProvider) {
        Date endDate = this.getEndDate();
        if (endDate == null) {
            return this.toBuilder().build();
        }

        Date currentDate = dateTimeProvider.getCurrentDate();

        OfflineDictionaryModel.State state = this.getState();

        // While now is strictly before the end date, the stored state is kept unchanged.
        if (!currentDate.before(endDate)) {

            Date extendedExpirationDate = getExtendedExpirationDate(endDate, dateTimeProvider);
            // Inside the grace window, only ACTIVE or REFRESHING turn REFRESHING; past it, every
            // state turns EXPIRED. Example: a paid product ending on the 10th has a window to the
            // 25th, so an ACTIVE model becomes REFRESHING on the 12th and EXPIRED on the 25th.
            if (currentDate.before(extendedExpirationDate)) {
                if (state == OfflineDictionaryModel.State.ACTIVE || state == OfflineDictionaryModel.State.REFRESHING) {
                    state = OfflineDictionaryModel.State.REFRESHING;
                }
            } else {
                state = OfflineDictionaryModel.State.EXPIRED;
            }
        }

        return this.toBuilder()
                .setState(state)
                .build();
    }

    private Date getExtendedExpirationDate(Date endDate, DateTimeProvider dateTimeProvider) {
        // Free-bundle products get no window, so they go straight to EXPIRED at the end date.
        if (this.isFreeBundlePart()) {
            return endDate;
        } else {
            Calendar extendedExpirationDateCalendar = dateTimeProvider.getCurrentCalendar();
            extendedExpirationDateCalendar.setTime(endDate);
            extendedExpirationDateCalendar.add(Calendar.DAY_OF_MONTH, EXTENDED_EXPIRATION_PERIOD_DAYS);
            return extendedExpirationDateCalendar.getTime();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Because "2001" and "2002" both yield "deen", such models compare equal whatever their
        // dates or state.
        if (obj instanceof OfflineDictionaryModel) {
            OfflineDictionaryModel objOfflineDictionary = (OfflineDictionaryModel) obj;
            return this.getCode().equals(objOfflineDictionary.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.getCode().hashCode();
    }

    public abstract static class Builder {

        public abstract Builder setProductId(String productId);

        public abstract Builder setStartDate(@Nullable Date startDate);

        public abstract Builder setEndDate(@Nullable Date endDate);

        public abstract Builder setState(OfflineDictionaryModel.State state);

        public abstract Builder setPlatform(String platform);

        public abstract OfflineDictionaryModel build();
    }
}
