// Stand-in for Google Play Billing (BillingClient) on a device without the Play Store billing
// service. It answers unpaid: the connection succeeds, the catalogue (StoreCatalogue) is served,
// the user owns nothing, and a purchase flow never completes (the PurchasesUpdatedListener gets
// BILLING_UNAVAILABLE). Results are delivered on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /**
     * Purchases the store reports as owned (subscriptions). Always empty in the app: nothing in
     * the app or this stand-in adds to it; only tests (same package) may fill it.
     */
    @VisibleForTesting
    static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored here; the real client uses it to bind to the Play billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the real client, setup here always finishes with OK shortly after on the main looper,
     * and onBillingServiceDisconnected is never called, so isReady stays true once set.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature) ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported: " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (ProductDetails details : StoreCatalogue.products()) {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    if (product.productId.equals(details.getProductId())
                            && product.productType.equals(details.getProductType())) {
                        found.add(details);
                        break;
                    }
                }
            }
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        mainHandler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.SUBS.equals(params.productType)) {
            purchases.addAll(ownedPurchases);
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        // There is no store to take the payment: the flow ends without a purchase.
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.BILLING_UNAVAILABLE, "No store service on this device: purchase not possible"),
                null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Only the response code is simulated: the matching Purchase is not changed, so its
     * isAcknowledged keeps reading the acknowledged flag of its own JSON.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult result = result(code, code == BillingResponseCode.OK ? "" : "Purchase not found");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The real builder records this call, and its build() throws if it was not made; here the
         * call is ignored.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    public interface SkuType {
        String SUBS = "subs";
    }
}
