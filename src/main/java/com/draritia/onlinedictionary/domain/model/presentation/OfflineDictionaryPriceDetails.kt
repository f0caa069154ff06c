package com.draritia.onlinedictionary.domain.model.presentation

/**
 * Data class holding presentation model for offline dictionary price details.
 */
data class OfflineDictionaryPriceDetails(val priceText: String, val priceValue: Float, val currencyCode: String)
