/*
 * One offer of a product; offerId may be null, and pricingPhases decides isTrial.
 */
package com.draritia.onlinedictionary.domain.premiumcontent

data class SubscriptionOfferDetails(
    val basePlanId: String,
    val offerId: String?,
    val offerTags: List<String>,
    val offerToken: String,
    val pricingPhases: List<PricingPhase>
)
