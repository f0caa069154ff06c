package com.draritia.onlinedictionary.more.ui.screens.paywall

/**
 * Plan prices shown by the paywall menu screen, in whole units of the store currency.
 */
data class PaywallDataModel(
    val isYearlyPeriod: Boolean,
    val monthlyPlanPrice: Int,
    val yearlyPlanPriceFromMonth: Int,
    val yearlyPlanPrice: Int,
)
