/*
 * Maps each Google Play SKU to its product constant; the map is built once in a static block, and
 * every lookup by SKU goes through it.
 */
package com.draritia.onlinedictionary.billing;

import com.draritia.onlinedictionary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Google Play products of the app, by SKU.
 */
public enum GoogleProduct {
    ADS_FREE_1_YEAR_SUBSCRIPTION("block_ads_1_year", false, R.string.ads_free_1_year_subscription_title,
            R.string.ads_free_1_year_subscription_description);

    private static Map<String, GoogleProduct> SKU_MAP = new HashMap<>();
    private static List<String> SKUS;

    static {
        // The enum constants exist before this block runs, so values() returns all of them here.
        for (GoogleProduct p : GoogleProduct.values()) {
            SKU_MAP.put(p.sku, p);
        }
        // The list copies the map's keys, so its order follows the HashMap rather than declaration
        // order, and it cannot be modified.
        SKUS = Collections.unmodifiableList(new ArrayList<>(SKU_MAP.keySet()));
    }

    public final String sku;
    public final boolean legacy;
    public final int titleId;
    public final int descriptionId;

    GoogleProduct(String sku, boolean legacy, int titleId, int descriptionId) {
        this.sku = sku;
        this.legacy = legacy;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }

    public static List<String> getSkus() {
        return SKUS;
    }

    public static boolean contains(String sku) {
        return SKU_MAP.containsKey(sku);
    }

    /**
     * Goes through fromSku, so an unknown SKU throws IllegalArgumentException; call contains first
     * when the SKU may not belong to this app.
     */
    public static boolean isLegacy(String sku) {
        return fromSku(sku).legacy;
    }

    public static GoogleProduct fromSku(String sku) {
        if (!SKU_MAP.containsKey(sku)) {
            throw new IllegalArgumentException("SKU not found: " + sku);
        }
        return SKU_MAP.get(sku);
    }
}
