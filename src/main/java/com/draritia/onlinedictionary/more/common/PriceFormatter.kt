/*
 * Formats an amount as currency text.
 */
package com.draritia.onlinedictionary.more.common

import java.text.NumberFormat
import java.util.Currency

class PriceFormatter {
    /*
    * TODO
    *  1.Check if currency symbol is installed
    * */
    fun format(price: Double, currency: Currency): String {
        // Number layout follows the default locale, the currency sets the symbol, and at most two
        // decimals are shown.
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.maximumFractionDigits = 2
        formatter.currency = currency
        return formatter.format(price)
    }
}
