/*
 * Catalogues the billing SKUs the app recognises, each with a legacy flag, a product type and a
 * validity length given as a Calendar field and an amount. Lookups by SKU or by purchase map store
 * data back to an entry and fall back to UNKNOWN. The type query lists only the current offers to
 * request from the store. PremiumContentHelper feeds duration and durationUnit into Calendar.add
 * to compute subscription end dates.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

import com.android.billingclient.api.Purchase
import java.util.Calendar

/**
 * durationUnit must be a Calendar field constant, since it is passed straight to Calendar.add
 * together with duration.
 */
enum class InAppProduct(
    val sku: String,
    val isLegacy: Boolean,
    val type: InAppProductType,
    val duration: Int,
    val durationUnit: Int
) {
    NO_ADS_SUBSCRIPTION(
        "no_ads",
        false,
        InAppProductType.ADS_FREE_SUBSCRIPTION,
        1,
        Calendar.YEAR
    ),
    PRO_PLAN_SUBSCRIPTION(
        "deenpro",
        false,
        InAppProductType.ADS_FREE_SUBSCRIPTION,
        1,
        Calendar.YEAR
    ),

    /**
     * Legacy entries are still recognised in existing purchases and renewals but are never
     * returned by getAvailableSkusForType.
     */
    AD_FREE_ONE_YEAR("ad_free_one_year", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    AD_FREE_ONLINE_DICTIONARY("ad_free_online_dictionary", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    ONE_YEAR_AD_FREE("one_year_ad_free", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    ONE_MONTH_AD_FREE("one_month_ad_free", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_EN_12_M("deen12mtest", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_DE_EN_1_M("deen1mtest", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_EN_3_M("deen3mtest", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_DE_ES_12_M("dees12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_DE_ES_1_M("dees1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_ES_3_M("dees3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_DE_FR_12_M("defr12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_DE_FR_1_M("defr1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_FR_3_M("defr3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_DE_IT_12_M("deit12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_DE_IT_1_M("deit1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_IT_3_M("deit3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_DE_PL_12_M("depl12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_DE_PL_1_M("depl1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_DE_PL_3_M("depl3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_EN_ES_12_M("enes12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_EN_ES_1_M("enes1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_EN_ES_3_M("enes3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),
    LEGACY_EN_FR_12_M("enfr12m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.YEAR),
    LEGACY_EN_FR_1_M("enfr1m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 1, Calendar.MONTH),
    LEGACY_EN_FR_3_M("enfr3m", true, InAppProductType.ADS_FREE_SUBSCRIPTION, 3, Calendar.MONTH),

    /**
     * Fallback for unmatched lookups; PremiumContentHelper checks for this entry and then adds no
     * time to end dates.
     */
    UNKNOWN("", false, InAppProductType.UNKNOWN, 0, 0);

    companion object {
        /**
         * Keeps declaration order, so for ADS_FREE_SUBSCRIPTION the result is no_ads then deenpro;
         * a type with no non-legacy entries yields an empty list.
         */
        fun getAvailableSkusForType(type: InAppProductType): List<String> {
            val requestedSkus = ArrayList<String>()
            for (inAppProduct in values().iterator()) {
                if (inAppProduct.type == type && !inAppProduct.isLegacy) {
                    requestedSkus.add(inAppProduct.sku)
                }
            }
            return requestedSkus
        }

        /**
         * Exact, case-sensitive match; a null or unmatched SKU returns UNKNOWN.
         */
        fun fromSku(sku: String?): InAppProduct {
            for (inAppProduct in values().iterator()) {
                if (inAppProduct.sku == sku) {
                    return inAppProduct
                }
            }
            return UNKNOWN
        }

        /**
         * Returns the first entry in declaration order whose SKU appears in the purchase's SKU
         * list, so for a purchase carrying several known SKUs the earlier-declared one wins; with
         * no match it returns UNKNOWN.
         */
        fun fromPurchase(purchase: Purchase): InAppProduct {
            for (inAppProduct in values().iterator()) {
                if (purchase.skus.contains(inAppProduct.sku)) {
                    return inAppProduct
                }
            }
            return UNKNOWN
        }
    }
}
