/*
 * One price step of an offer; offers with several phases count as trials via isTrial.
 */
package com.draritia.onlinedictionary.domain.premiumcontent

import java.util.Currency

data class PricingPhase(
    val billingCycleCount: Int,
    val billingPeriod: String,
    val formattedPrice: String,
    val priceAmount: Double,
    val priceCurrency: Currency,
    val recurrenceMode: Int
)
