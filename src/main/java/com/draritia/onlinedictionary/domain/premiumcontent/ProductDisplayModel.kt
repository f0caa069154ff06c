/*
 * Product as getAvailableAdsFreeSubscriptionProducts returns it, with its offers and raw details.
 */
package com.draritia.onlinedictionary.domain.premiumcontent

data class ProductDisplayModel(
    val sku: String,
    val name: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>,
    val productDetails: ProdDetails
)
