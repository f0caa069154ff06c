/*
 * Holds an ad-free subscription's SKU, validity window and promo flag, and reports whether the
 * window covers now and how many days remain.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

import java.util.Date

data class AdsFreeSubscriptionModel(
    val sku: String?,
    val start: Date,
    val end: Date,
    val isPromo: Boolean
) {
    companion object {
        fun empty(): AdsFreeSubscriptionModel {
            return AdsFreeSubscriptionModel(
                null,
                Date(0),
                Date(0),
                false
            )
        }
    }

    fun isValid(): Boolean {
        val currentTime = Date()
        return currentTime.after(start) && currentTime.before(end)
    }

    /**
     * Partial days count as whole: 36 hours left gives 1 + 1 = 2, and an end that has passed gives
     * 0.
     */
    fun getRemainingDays(): Long {
        val timeDiff = end.time - System.currentTimeMillis()

        return if (timeDiff >= 0) (timeDiff / 1000 / 60 / 60 / 24) + 1 else 0
    }
}
