package com.branorix.billing.google;

import com.branorix.billing.google.util.IabResult;
import com.branorix.billing.google.util.Inventory;
import com.branorix.billing.google.util.Purchase;

import java.util.List;

/**
 * This is simple interface that can be used to inform some object about
 * finished asynchronous billing operations.
 */
public interface BillingListener
{
    /**
    Called when setup is finished.
    */
    public void onIabSetupFinished(IabResult result);
    /**
    Called when query for purchased items is finished.
    */
    public void onQueryPurchasedFinished(IabResult result, Inventory inv);
    /**
    Called when query for available items is finished.
    */
    public void onQueryAvailableFinished(IabResult result, Inventory inv);
    /**
    Called when consumption finishes.
    */
    public void onConsumeFinished(IabResult result, Purchase purchase);
    /**
    Called when consumption of multiple items finishes.
    */
    public void onConsumeMultiFinished(List<IabResult> result, List<Purchase> purchase);
    /**
     * Called to notify from the purchase flow
     */
    public void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
