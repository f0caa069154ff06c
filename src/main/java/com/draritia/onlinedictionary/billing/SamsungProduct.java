/*
 * Enumerates the Samsung store items, each with its store id, a legacy flag and title and
 * description resource ids. A static block indexes the constants by id, and every lookup goes
 * through that map. contains is the non-throwing check. fromId and isLegacy throw for ids that are
 * not in the map.
 */
package com.draritia.onlinedictionary.billing;

import com.draritia.onlinedictionary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Samsung Products enumeration for products.
 * Allows to access the Ids of the different products
 * in a consistent way.
 */
public enum SamsungProduct {
    ADS_FREE_1_YEAR_SUBSCRIPTION("000001013743", false, R.string.ads_free_1_year_subscription_title,
            R.string.ads_free_1_year_subscription_description_galaxy),
    ADS_FREE_6_MONTHS_SUBSCRIPTION("block_ads_6_months", false, R.string.ads_free_6_months_subscription_title_galaxy,
            R.string.ads_free_6_months_subscription_description_galaxy),
    ADS_FREE_3_MONTHS_SUBSCRIPTION("block_ads_3_months", false, R.string.ads_free_3_months_subscription_title_galaxy,
            R.string.ads_free_3_months_subscription_description_galaxy);

    ////////// STATIC //////////
    private static Map<String, SamsungProduct> ID_MAP = new HashMap<>();
    private static List<String> IDS;

    static {
        // Static initializers of an enum run after its constants are built, so values() already
        // holds every entry here.
        SamsungProduct[] products = SamsungProduct.values();
        for (SamsungProduct i : products) {
            // If two constants shared an id, the later one would overwrite the earlier in the map.
            ID_MAP.put(i.id, i);
        }
        // The list order follows HashMap key iteration, not declaration order; it is read-only for
        // callers.
        IDS = Collections.unmodifiableList(new ArrayList<>(ID_MAP.keySet()));
    }

    ////////// MEMBERS //////////
    public final String id;
    /**
     * Legacy items are hidden from available-product lists; every constant shown passes false.
     */
    public final boolean legacy;
    public final int titleId;
    public final int descriptionId;

    ////////// CONSTRUCTORS //////////
    SamsungProduct(String id, boolean legacy, int titleid, int descriptionId) {
        this.id = id;
        this.legacy = legacy;
        this.titleId = titleid;
        this.descriptionId = descriptionId;
    }

    ////////// PUBLIC API //////////

    public static List<String> getIds() {
        return IDS;
    }

    public static boolean contains(String id) {
        return ID_MAP.containsKey(id);
    }

    public static boolean isLegacy(String id) {
        // Throws through fromId when the id is unknown, so checking contains first avoids the
        // exception.
        SamsungProduct product = fromId(id);
        return product.legacy;
    }

    public static SamsungProduct fromId(String id) {
        if (!ID_MAP.containsKey(id)) {
            throw new IllegalArgumentException("ID not found: " + id);
        }
        return ID_MAP.get(id);
    }

}
