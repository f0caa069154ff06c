/*
 * Gson data class for a purchased-dictionaries response, holding a server time value and a list of
 * subscriptions.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiPurchasedDictionaries {

    /**
     * A primitive long, so it reads 0 when the key is missing.
     */
    @SerializedName("server_time")
    private long serverTime;

    /**
     * Has no initializer, so it stays null when the key is missing.
     */
    @SerializedName("subscriptions")
    private List<ApiPurchasedDictionarySubscription> subscriptions;

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public List<ApiPurchasedDictionarySubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<ApiPurchasedDictionarySubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
