/*
 * Holds one store item decoded by Gson from a JSON string, as done in QueryAvailableItemsResult.
 * The private fields are filled by reflection, so their names must match the JSON keys, and only
 * four are exposed through getters.
 */
package com.branorix.billing.samsung.data;

public class Item {
    private String mType = null;
    private String mSubscriptionDurationMultiplier = null;
    private String mItemDesc = null;
    private double mItemPrice = 0;
    private String mCurrencyUnit = null;
    private String mItemImageUrl = null;
    private String mItemName = null;
    private String mSubscriptionDurationUnit = null;
    private String mReserved1 = null;
    private String mItemDownloadUrl = null;
    private String mReserved2 = null;
    private String mItemId = null;
    private String mItemPriceString = null;

    public Item() {
    }

    public String getItemId() {
        return mItemId;
    }

    public String getDesc() {
        return mItemDesc;
    }

    public String getName() {
        return mItemName;
    }

    /**
     * Returns the price text from mItemPriceString, not the numeric mItemPrice field.
     */
    public String getPrice() {
        return mItemPriceString;
    }
}
