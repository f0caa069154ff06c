// Stand-in for Google Play Billing (AcknowledgePurchaseResponseListener): result of acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
