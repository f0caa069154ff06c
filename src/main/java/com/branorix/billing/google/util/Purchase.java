/*
 * Parses one purchase record from the store's JSON text and keeps the SKU, time and state next to
 * the raw text, which toString prints.
 */
package com.branorix.billing.google.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it, read from the store's JSON purchase data.
 */
public class Purchase {
    private String mSku;
    private long mPurchaseTime;
    private int mPurchaseState;
    private String mOriginalJson;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        // A text that is not a JSON object throws JSONException here; absent keys do not throw but
        // leave the SKU empty and the time and state at 0.
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        mSku = o.optString("productId");
        mPurchaseTime = o.optLong("purchaseTime");
        mPurchaseState = o.optInt("purchaseState");
        mOriginalJson = jsonPurchaseInfo;
    }

    public String getSku() {
        return mSku;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    /**
     * 0 purchased, 1 cancelled, 2 refunded.
     */
    public int getPurchaseState() {
        return mPurchaseState;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson;
    }
}
