@file:JvmName("ProductDisplayModelKt")

package com.draritia.onlinedictionary.domain.premiumcontent

// An offer with more than one pricing phase starts with a trial phase
fun SubscriptionOfferDetails.isTrial() = pricingPhases.size > 1
