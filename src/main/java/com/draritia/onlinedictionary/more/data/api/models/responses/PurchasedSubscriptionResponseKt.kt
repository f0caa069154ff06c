/*
 * Converts a purchased-products response into PurchasedSubscription domain objects, one per
 * subscription, parsing the start and expiry strings with the shared toDate helper. JvmName fixes
 * the generated JVM class name.
 */
@file:JvmName("PurchasedSubscriptionResponseKt")

package com.draritia.onlinedictionary.more.data.api.models.responses

import com.draritia.onlinedictionary.more.common.toDate
import com.draritia.onlinedictionary.more.domain.models.PurchasedSubscription

fun PurchasedProductsResponse.toDomain() = subscriptions.map {
    PurchasedSubscription(
        it.subscriptionId,
        it.startsAt.toDate(),
        it.expiresAt.toDate(),
        it.isCancelled
    )
}
