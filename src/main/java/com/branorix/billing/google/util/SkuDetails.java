package com.branorix.billing.google.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product offered by the store, read from the store's JSON product details.
 */
public class SkuDetails {
    private String mSku;
    private String mPrice;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject o = new JSONObject(jsonSkuDetails);
        mSku = o.optString("productId");
        mPrice = o.optString("price");
    }

    public String getSku() {
        return mSku;
    }

    /**
     * The formatted price, including the currency sign.
     */
    public String getPrice() {
        return mPrice;
    }
}
