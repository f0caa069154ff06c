/*
 * Adapts SamsungBilling to the Billing interface. Its SamsungBilling.Listener callbacks become
 * Listener notifications, and subscriptions are held both in memory and in AppPreferences. Nothing
 * is queried at construction: callers trigger querySubscription and queryAvailableItems, all
 * within GROUP_ID. A purchase or a non-empty purchased-items result sets mSubscription, which
 * hasSubscription checks. When the purchased-items query finishes, a valid promo subscription
 * already stored in preferences takes precedence over the queried one.
 */
package com.draritia.onlinedictionary.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.branorix.billing.samsung.SamsungBilling;
import com.branorix.billing.samsung.data.Item;
import com.branorix.billing.samsung.data.PurchasedItem;
import com.branorix.billing.samsung.data.QueryAvailableItemsResult;
import com.branorix.billing.samsung.data.QueryPurchasedItemsResult;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Samsung Billing abstraction.
 */
public class PonsSamsungBilling implements Billing {
    private static final String TAG = PonsSamsungBilling.class.getSimpleName();
    private static final int IAP_MODE = 0x00;

    private static final String GROUP_ID = "YOUR_SAMSUNG_ITEM_GROUP_ID";

    private SamsungBilling mBilling;
    private Set<Listener> mListeners;
    private boolean mQueried;
    private AdsFreeSubscription mSubscription;
    private AppPreferences mPrefs;
    private SamsungBilling.Listener mLowLevelListener = new SamsungBilling.Listener() {
        @Override
        public void onQueryInboxFinished(boolean finished, QueryPurchasedItemsResult result) {
            Logger.d(TAG, String.format("onQueryInboxFinished(): %s", finished));
            // The result is examined only once the query reports finished; an empty item list
            // changes nothing and sends no notification.
            if (finished && result.success()) {
                List<PurchasedItem> items = result.getItems();
                Logger.d(TAG, String.format("onQueryFinished(): items = %s", items.size()));
                if (!items.isEmpty()) {
                    // The isEmpty check guarantees extractSubscriptionFromPurchasedItem never
                    // hands an empty list to Collections.max.
                    AdsFreeSubscription sub = extractSubscriptionFromPurchasedItem(items);

                    onSubscriptionQueried(sub);
                }
            }
        }

        @Override
        public void onPurchaseFinished(ErrorVo error, PurchaseVo purchase) {
            Logger.d(TAG, String.format("onPurchaseFinished(): %s, %s", error, purchase));
            // An error code of 0 is treated as success; purchase is only dereferenced on that
            // path.
            if (error.getErrorCode() == 0) {
                String id = purchase.getItemId();
                // Item ids outside SamsungProduct are ignored, so they never reach preferences or
                // listeners.
                if (SamsungProduct.contains(id)) {
                    onSubscriptionPurchased(purchase);
                }
            }
        }

        @Override
        public void onQueryAvailableProducts(boolean queried, QueryAvailableItemsResult result) {
            Logger.d(TAG, String.format("onQueryAvailableProducts(): %s", result));
            if (queried) {
                onAvailableItemsQueried(result);
            }
        }
    };

    public PonsSamsungBilling(Context context) {
        // Unlike the Google backend, no setup call is made here; the first query happens only when
        // a caller asks for one.
        mBilling = new SamsungBilling(context, mLowLevelListener, IAP_MODE
                , SamsungProduct.getIds());
        mBilling.setDebug(false);
        mListeners = new HashSet<>();
        mQueried = false;
        mSubscription = null;
        mPrefs = new AppPreferences(context);
    }

    /////// INTERFACE IMPLEMENTATION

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
        // The Samsung purchase flow does not go through activity results, so forwarding one to
        // this backend fails fast.
        throw new RuntimeException("Something went wrong. This call should not be used by this billing backend.");
    }

    @Override
    public void purchaseSubscription(Activity activity, Product product) {
        String id = product.getSamsungProduct().id;
        // The activity argument is not used; the purchase is identified only by GROUP_ID and the
        // item id.
        mBilling.purchase(GROUP_ID, id);
    }

    @Override
    public void querySubscription() {
        mBilling.queryPurchasedItems(GROUP_ID, 1, 100);
    }

    @Override
    public void queryAvailableItems() {
        mBilling.listAvailableItems(GROUP_ID, 1, 100);
    }

    @Override
    public void consumeSubscription() {
    }

    @Override
    public boolean hasSubscription() {
        // Stays false until a query or purchase sets mSubscription in this instance; persisted
        // preferences are not consulted.
        return mSubscription != null && mSubscription.isValid();
    }

    @Override
    public boolean isInventoryQueried() {
        return mQueried;
    }

    @Override
    public List<Product> getAvailableProducts() {

        // A null list means items have not been listed yet, and callers get null rather than an
        // empty list.
        List<Item> availableItems = mBilling.getAvailableItems();
        if (availableItems != null) {
            List<Product> list = new ArrayList<>();

            for (Item item : availableItems) {
                final String id = item.getItemId();
                if (SamsungProduct.contains(id) && !SamsungProduct.isLegacy(id)) {
                    Product p = new Product(item);
                    list.add(p);
                }
            }

            return list;

        } else {
            return null;
        }
    }


    ////// SUBSCRIPTION METHODS
    private void onSubscriptionPurchased(PurchaseVo purchase) {
        Logger.d(TAG, String.format("onSubscriptionPurchased(): id=%s", purchase.getItemId()));
        // A new purchase replaces any stored subscription, promo included.
        mSubscription = AdsFreeSubscriptionFactory.create(purchase);
        mPrefs.setAdsFreeSubscription(mSubscription);
        notifySubscriptionStateUpdated(mSubscription.isValid());
    }

    private void onSubscriptionQueried(AdsFreeSubscription subscription) {
        final AdsFreeSubscription current = mPrefs.getAdsFreeSubscription();

        // A valid promo wins even if the queried subscription has more remaining time.
        if (current.isPromo() && current.isValid()) {
            // Keep a valid promo subscription.
            mSubscription = current;
        } else {
            mSubscription = subscription;
        }

        mPrefs.setAdsFreeSubscription(mSubscription);
        notifySubscriptionStateUpdated(mSubscription.isValid());

        for (Listener l : mListeners) {
            l.onQueryPurchasedItemsFinished();
        }
    }

    private static AdsFreeSubscription extractSubscriptionFromPurchasedItem(List<PurchasedItem> items) {
        List<AdsFreeSubscription> subcriptions = new ArrayList<>();

        for (PurchasedItem item : items) {
            subcriptions.add(AdsFreeSubscriptionFactory.create(item));
        }

        // Selects the entry with the largest remainingSeconds; with 600 and 7200, the 7200 entry
        // is returned.
        AdsFreeSubscription sub = Collections.max(subcriptions, new Comparator<AdsFreeSubscription>() {

            @Override
            public int compare(AdsFreeSubscription lhs, AdsFreeSubscription rhs) {
                return lhs.remainingSeconds() > rhs.remainingSeconds() ? 1 :
                        lhs.remainingSeconds() < rhs.remainingSeconds() ? -1 : 0;
            }
        });

        return sub;
    }

    /**
     * The result itself is ignored; listeners read the items afterwards through
     * getAvailableProducts.
     */
    private void onAvailableItemsQueried(QueryAvailableItemsResult result) {
        for (Listener l : mListeners) {
            l.onQueryAvailableItemsFinished();
        }
    }

    ////// NOTIFY METHODS

    private void notifySubscriptionStateUpdated(boolean enabled) {
        for (Listener l : mListeners) {
            l.onSubscriptionStateUpdated(enabled);
        }
    }

}
