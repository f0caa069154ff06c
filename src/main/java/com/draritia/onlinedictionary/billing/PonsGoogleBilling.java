/*
 * Wraps the GoogleBilling helper behind the Billing interface: it turns the helper's asynchronous
 * callbacks into Listener notifications and persists the owned subscription with the most
 * remaining time in AppPreferences. The constructor starts setup, and when setup reports back, the
 * anonymous BillingListener queries purchased inventory. A successful query marks the inventory as
 * queried, picks the best subscription and stores it before notifying listeners. Purchases started
 * by purchaseSubscription report back through handleActivityResult; a purchase whose SKU passes
 * validation is kept in mPurchase so consumeSubscription can consume it. hasSubscription reads the
 * persisted preference rather than in-memory state.
 */
package com.draritia.onlinedictionary.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branorix.billing.google.BillingListener;
import com.branorix.billing.google.GoogleBilling;
import com.branorix.billing.google.util.IabResult;
import com.branorix.billing.google.util.Inventory;
import com.branorix.billing.google.util.Purchase;
import com.branorix.billing.google.util.SkuDetails;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstraction for Google Billing.
 */
public class PonsGoogleBilling implements Billing {
    private static final String TAG = PonsGoogleBilling.class.getSimpleName();

    private Context mContext;
    private GoogleBilling mBilling;
    private Set<Listener> mListeners;
    private AppPreferences mPrefs;
    private long mCreatedTime;
    private boolean mQueried;
    private Purchase mPurchase;
    /**
     * Created by the field initializer, so it is already non-null when the constructor hands it to
     * GoogleBilling.
     */
    private BillingListener mLowLevelListener = new BillingListener() {

        @Override
        public void onIabSetupFinished(IabResult result) {
            // Milliseconds since construction, used only for logging; for example, 1500 means
            // setup finished 1.5 seconds after the object was built.
            final long delta = System.currentTimeMillis() - mCreatedTime;
            Logger.d(TAG, String.format("onIabSetupFinished(): result = %s, time = %d", result.isSuccess(), delta));
            // Setup completion chains straight into the purchased-inventory query whether or not
            // result reports success, and that query's callback is the only place mQueried becomes
            // true.
            mBilling.queryPurchasedInventory();
        }

        @Override
        public void onQueryPurchasedFinished(IabResult result, Inventory inventory) {
            final long delta = System.currentTimeMillis() - mCreatedTime;
            Logger.d(TAG, String.format("onQueryInventoryFinished(): result = %s, delta = %d", result.isSuccess(), delta));

            // An empty owned list still sets mQueried, but extractSubscriptionFromInventory then
            // returns null, so listeners get neither a state update nor
            // onQueryPurchasedItemsFinished.
            if (result.isSuccess() && inventory != null) {
                mQueried = true;
                AdsFreeSubscription sub = extractSubscriptionFromInventory(inventory);
                if (sub != null) {
                    onSubscriptionUpdated(sub);
                }
            }
        }

        @Override
        public void onQueryAvailableFinished(IabResult result, Inventory inventory) {
            if (result.isSuccess() && inventory != null) {
                // Listeners hear only about successful queries; a failed result or null inventory
                // produces no notification.
                notifyQueryAvailableItemsFinished();
            }
        }

        @Override
        public void onConsumeFinished(IabResult result, Purchase purchase) {
            Logger.d(TAG, String.format("onConsumeFinished(): %s, %s", result.isSuccess(), purchase));
            if (result.isSuccess()) {
                // Clearing the purchase makes later consumeSubscription calls do nothing until
                // another purchase arrives.
                mPurchase = null;
                Toast.makeText(mContext, "Test subscription consumed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onConsumeMultiFinished(List<IabResult> results, List<Purchase> purchases) {
            // No implementation needed
        }

        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // SKUs missing from GoogleProduct.getSkus() are ignored, so an unknown purchase is
            // neither persisted nor announced.
            if (result.isSuccess() && purchase != null && validateSku(purchase.getSku())) {
                onSubscriptionPurchased(purchase);
            }
        }
    };

    public PonsGoogleBilling(Context context) {

        mContext = context;
        mBilling = new GoogleBilling(
                mContext,
                mLowLevelListener,
                "YOUR_GOOGLE_PLAY_PUBLIC_KEY"
                , 1000
                , GoogleProduct.getSkus()
        );
        mBilling.setDebug(false);
        mQueried = false;
        // A HashSet collapses duplicate registrations, and notification order follows set
        // iteration, not registration order.
        mListeners = new HashSet<>();
        mCreatedTime = System.currentTimeMillis();
        mPurchase = null;
        mPrefs = new AppPreferences(context);
        // Setup starts only after every field the callbacks read has been assigned.
        mBilling.startSetup();

    }

    //////////////////////
    /// INTERFACE IMPLEMENTATION
    //////////////////////

    @Override
    public void registerListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Passes the host Activity's result to GoogleBilling, whose purchase callback reaches
        // mLowLevelListener.onIabPurchaseFinished.
        mBilling.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void purchaseSubscription(Activity activity, Product product) {
        String sku = product.getGoogleProduct().sku;
        mBilling.purshaseItem(activity, sku);
    }

    @Override
    public void querySubscription() {
        mBilling.queryPurchasedInventory();
    }

    @Override
    public void queryAvailableItems() {
        mBilling.queryAvailableInventory();
    }

    @Override
    public void consumeSubscription() {
        if (mPurchase != null) {
            Logger.d(TAG, "consumeSubscription(): consuming");
            mBilling.consumeItem(mPurchase);
        }
    }

    @Override
    public boolean hasSubscription() {
        // Uses the stored subscription, so one saved earlier counts even before this instance
        // finishes its own query.
        return mPrefs.getAdsFreeSubscription().isValid();
    }

    @Override
    public boolean isInventoryQueried() {
        return mQueried;
    }

    @Override
    public List<Product> getAvailableProducts() {

        // Returns null, not an empty list, until available inventory has loaded; an empty list
        // means it loaded but nothing matched.
        if (mBilling.hasAvailableInventory()) {
            List<Product> list = new ArrayList<>();
            Inventory inv = mBilling.getAvailableInventory();
            List<SkuDetails> details = inv.getAllDetails();
            for (SkuDetails d : details) {
                final String sku = d.getSku();
                // Unknown SKUs and legacy SKUs are dropped, so only current GoogleProduct entries
                // appear, in the inventory's order.
                if (GoogleProduct.contains(sku) && !GoogleProduct.isLegacy(sku)) {
                    Product pd = new Product(d);
                    list.add(pd);
                }
            }
            return list;

        } else {
            return null;
        }

    }

    //////////////////////
    /// SUBSCRIPTION HANDLING
    //////////////////////

    private void onSubscriptionPurchased(Purchase purchase) {
        Logger.d(TAG, "onSubscriptionPurchased(): " + purchase.getSku());
        // Unlike onSubscriptionUpdated, a purchase does not send onQueryPurchasedItemsFinished; it
        // only persists the subscription and reports its validity.
        mPurchase = purchase;
        AdsFreeSubscription sub = AdsFreeSubscriptionFactory.create(purchase);
        mPrefs.setAdsFreeSubscription(sub);
        notifySubscriptionStateUpdated(sub.isValid());
    }

    private void onSubscriptionUpdated(AdsFreeSubscription subscription) {
        // Persisting comes before notifying, so a listener that calls hasSubscription already sees
        // the new value.
        mPrefs.setAdsFreeSubscription(subscription);
        notifySubscriptionStateUpdated(subscription.isValid());
        notifyQueryPurchasedFinished();
    }

    ///////////
    /// NOTIFY
    ///////////

    private void notifySubscriptionStateUpdated(boolean enabled) {
        for (Listener l : mListeners) {
            l.onSubscriptionStateUpdated(enabled);
        }
    }

    private void notifyQueryPurchasedFinished() {
        for (Listener l : mListeners) {
            l.onQueryPurchasedItemsFinished();
        }
    }

    private void notifyQueryAvailableItemsFinished() {
        for (Listener l : mListeners) {
            l.onQueryAvailableItemsFinished();
        }
    }

    ///////////
    /// HELPERS
    ///////////

    private static AdsFreeSubscription extractSubscriptionFromInventory(Inventory inventory) {
        List<AdsFreeSubscription> list = new ArrayList<>();
        List<String> owned = inventory.getAllOwnedSkus();
        for (String sku : owned) {
            Purchase p = inventory.getPurchase(sku);
            AdsFreeSubscription sub = AdsFreeSubscriptionFactory.create(p);
            list.add(sub);
        }
        // Collections.max throws on an empty list, hence the explicit null. Otherwise the
        // comparator picks the largest remainingSeconds; given 3600 and 86400, the 86400
        // subscription wins.
        return list.size() == 0 ? null : Collections.max(list, new Comparator<AdsFreeSubscription>() {

            @Override
            public int compare(AdsFreeSubscription lhs, AdsFreeSubscription rhs) {
                return lhs.remainingSeconds() > rhs.remainingSeconds() ? 1 :
                        lhs.remainingSeconds() < rhs.remainingSeconds() ? -1 : 0;
            }
        });
    }


    private static boolean validateSku(String sku) {
        // Membership in the same SKU list that was passed to GoogleBilling at construction.
        return GoogleProduct.getSkus().contains(sku);
    }
}
