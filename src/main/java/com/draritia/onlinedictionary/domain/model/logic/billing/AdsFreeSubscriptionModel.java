/*
 * Holds one ad-free subscription window and answers, from the current clock, whether it is active
 * and how many days remain. Instances come only through the nested builder, whose implementation
 * is AutoValue_AdsFreeSubscriptionModel. The caller sets start, end and promo, and may leave sku
 * unset, then calls build. toBuilder copies an instance back into a builder for edits.
 */
package com.draritia.onlinedictionary.domain.model.logic.billing;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class AdsFreeSubscriptionModel {

    @Nullable
    public abstract String getSku();

    public abstract Date getStart();

    public abstract Date getEnd();

    public abstract boolean isPromo();


    public static AdsFreeSubscriptionModel.Builder builder() {
        return new AutoValue_AdsFreeSubscriptionModel.Builder();
    }

    public abstract AdsFreeSubscriptionModel.Builder toBuilder();


    /**
     * Both bounds are exclusive, so a time exactly equal to start or end counts as not valid.
     */
    public boolean isValid() {
        Date aktDatum = new Date();
        return aktDatum.after(getStart()) && aktDatum.before(getEnd());
    }

    /**
     * Partial days round up. With 36 hours left, 129600000 / 86400000 = 1, plus 1 gives 2. A
     * difference of exactly zero also returns 1. A negative difference returns 0. The divisor
     * 86400000 fits in an int.
     */
    public long getRemainingDays() {
        long end = getEnd().getTime();
        long start = System.currentTimeMillis();
        long difference = end - start;
        if (difference < 0) {
            return 0;
        } else {
            return (difference
                    /
                    (1000  * 60 * 60 * 24)
            ) + 1; /* a started day counts as a full day */
        }

    }

    /**
     * Start and end are both the epoch, so isValid is false and getRemainingDays is 0 for any
     * present time.
     */
    public static AdsFreeSubscriptionModel empty() {
        return AdsFreeSubscriptionModel.builder()
                .setStart(new Date(0))
                .setEnd(new Date(0))
                .setPromo(false)
                .build();
    }


    public abstract static class Builder {

        public abstract AdsFreeSubscriptionModel.Builder setSku(String sku);
        public abstract AdsFreeSubscriptionModel.Builder setStart(Date start);
        public abstract AdsFreeSubscriptionModel.Builder setEnd(Date end);
        public abstract Builder setPromo(boolean promo);

        public abstract AdsFreeSubscriptionModel build();
    }

}
