/*
 * Groups products by kind; UNKNOWN marks products with no recognised SKU.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

enum class InAppProductType {

    ADS_FREE_SUBSCRIPTION,
    UNKNOWN
}
