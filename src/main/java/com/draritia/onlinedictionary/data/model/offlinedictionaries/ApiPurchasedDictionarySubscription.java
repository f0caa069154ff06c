/*
 * Gson model of one purchased offline dictionary subscription, read only through getters.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One purchased offline dictionary subscription. The dates are parsed with the trainer Gson's date
 * format.
 */
public class ApiPurchasedDictionarySubscription {

    @SerializedName("store_product_id")
    private String productId;

    @SerializedName("starts_at")
    private Date startDate;

    /**
     * When expires_at is absent from the JSON, Gson leaves endDate null.
     */
    @SerializedName("expires_at")
    private Date endDate;

    @SerializedName("platform")
    private String platform;

    public String getProductId() {
        return productId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getPlatform() {
        return platform;
    }
}
