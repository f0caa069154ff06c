/*
 * Holds one purchased item decoded by Gson from a JSON string, as done in
 * QueryPurchasedItemsResult. Gson fills the private fields by reflection, and the getters turn the
 * stored timestamps into Date objects. The subscription checks compare the end time against a
 * given moment or against the current time.
 */
package com.branorix.billing.samsung.data;

import java.util.Date;

public class PurchasedItem {
    private long mSubscriptionEndDate = 0;
    private String mItemDesc = "";
    private String mCurrencyUnit = null;
    private String mItemImageUrl = null;
    private String mItemDownloadUrl = null;
    private String mType = null;
    private String mPaymentId = "";
    private float mItemPrice = 0;
    private String mItemName = null;
    private String mPurchaseDate = null;
    private String mPurchaseId = null;
    private String mReserved1 = null;
    private String mReserved2 = null;
    private String mItemId = null;
    private String mItemPriceString = null;

    public PurchasedItem() {
    }

    public String getItemId() {
        return mItemId;
    }

    /**
     * If the purchase date field is absent (still null) or is not a whole number, Long.parseLong
     * throws NumberFormatException out of this getter.
     */
    public Date getPurchaseDate() {
        // The purchase date is read as milliseconds since the epoch
        final long utcTimeInMillis = Long.parseLong(mPurchaseDate);
        return new Date(utcTimeInMillis);
    }

    /**
     * When the JSON has no end date, the field keeps its default of 0 and the result is the epoch
     * itself.
     */
    public Date getSubscriptionEndDate() {
        return new Date(mSubscriptionEndDate);
    }

    /**
     * Returns true only when the end is strictly later than the given date, so an equal time gives
     * false. With the default end of 0, any date after the epoch gives false.
     */
    public boolean isValidSubscription(Date date) {
        final Date end = new Date(mSubscriptionEndDate);
        return end.after(date);
    }

    public boolean isValidSubscription() {
        // Uses the current time, so the answer can change between calls.
        return isValidSubscription(new Date());
    }

    @Override
    public String toString() {
        // Lists every field, raw values included, under the label InboxItem.
        return "InboxItem [mSubscriptionEndDate=" + mSubscriptionEndDate + ", mItemDesc=" + mItemDesc
                + ", mCurrencyUnit=" + mCurrencyUnit + ", mItemImageUrl=" + mItemImageUrl + ", mItemDownloadUrl="
                + mItemDownloadUrl + ", mType=" + mType + ", mPaymentId=" + mPaymentId + ", mItemPrice=" + mItemPrice
                + ", mItemName=" + mItemName + ", mPurchaseDate=" + mPurchaseDate + ", mPurchaseId=" + mPurchaseId
                + ", mReserved1=" + mReserved1 + ", mReserved2=" + mReserved2 + ", mItemId=" + mItemId
                + ", mItemPriceString=" + mItemPriceString + "]";
    }
}
