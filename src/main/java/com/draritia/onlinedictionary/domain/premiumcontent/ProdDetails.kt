/*
 * Plain descriptive fields of a store product, nested inside ProductDisplayModel.
 */
package com.draritia.onlinedictionary.domain.premiumcontent

data class ProdDetails(
    val description: String,
    val name: String,
    val productId: String,
    val productType: String,
    val title: String
)
