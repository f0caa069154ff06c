/*
 * Immutable snapshot of what the paywall screen renders; its defaults describe a loading,
 * non-premium state with the yearly plan preselected, the plan picker visible and empty price
 * strings.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

data class PaywallScreenUIState(
    val offlineItems: List<OfflineDictionaryProduct> = listOf(),
    val isPlanPickerVisible: Boolean = true,
    val isPremium: Boolean = false,
    val isYearly: Boolean = true,
    val savedCostsPercentage: Int = 0,
    val yearCost: String = "",
    val monthFromYearCost: String = "",
    val monthCost: String = "",
    val cancelAnytimeText: String = "",
    val data: Resource<PaywallDataModel> = Resource.Loading(),
)
