// Stand-in for Google Play Billing: the store's product catalogue (what the store console would
// hold for this app): the two subscriptions, each with a monthly and a yearly base plan, in EUR.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

final class StoreCatalogue {
    private static final String CURRENCY = "EUR";
    private static final int INFINITE_RECURRING = 1;

    private StoreCatalogue() {
    }

    /** The products of the catalogue, priced in the user's locale. */
    static List<ProductDetails> products() {
        return Arrays.asList(
                subscription("no_ads", "No ads", "Use the app without ads.",
                        basePlan("no_ads", "noads1m", 1_990_000L, "P1M"),
                        basePlan("no_ads", "noads1y", 11_990_000L, "P1Y")),
                subscription("deenpro", "Pro", "No ads and all premium content.",
                        basePlan("deenpro", "pro1m", 4_990_000L, "P1M"),
                        basePlan("deenpro", "pro1y", 39_990_000L, "P1Y")));
    }

    private static ProductDetails subscription(String productId, String name, String description,
                                               ProductDetails.SubscriptionOfferDetails... basePlans) {
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, name, name, description,
                new ArrayList<>(Arrays.asList(basePlans)));
    }

    private static ProductDetails.SubscriptionOfferDetails basePlan(String productId, String basePlanId,
                                                                     long priceMicros, String billingPeriod) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(CURRENCY));
        // Real prices come already formatted from the store; here 1_990_000 micros becomes 1.99,
        // formatted as EUR in the device locale.
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(format.format(priceMicros / 1_000_000.0),
                priceMicros, CURRENCY, billingPeriod, 0, INFINITE_RECURRING);
        // Real offer tokens come from the store; this one is built from the ids, such as
        // offer:no_ads:noads1m.
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, null, Collections.emptyList(),
                "offer:" + productId + ":" + basePlanId,
                new ProductDetails.PricingPhases(Collections.singletonList(phase)));
    }
}
