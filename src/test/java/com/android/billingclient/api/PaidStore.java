package com.android.billingclient.api;

/** Test-only: makes the billing stand-in report purchases the user owns (the app itself never can). */
public final class PaidStore {
    private PaidStore() {
    }

    public static void own(String json, String signature) throws org.json.JSONException {
        BillingClient.ownedPurchases.add(new Purchase(json, signature));
    }

    public static void reset() {
        BillingClient.ownedPurchases.clear();
    }
}
