/*
 * Describes one bought subscription: its id, active period and cancellation.
 */
package com.draritia.onlinedictionary.more.domain.models

import java.util.Date

data class PurchasedSubscription(
    val subscriptionId: String,
    val startsAt: Date,
    val expiresAt: Date,
    val isCancelled: Boolean
)
