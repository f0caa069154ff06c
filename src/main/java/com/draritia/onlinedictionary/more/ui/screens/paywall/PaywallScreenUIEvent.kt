/*
 * One-off actions for the paywall screen to perform; the message and link payloads are Int values,
 * not text.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

sealed class PaywallScreenUIEvent {
    object CloseScreen : PaywallScreenUIEvent()
    object ManageSubscriptions : PaywallScreenUIEvent()
    data class ShowMessage(val message: Int) : PaywallScreenUIEvent()
    data class OpenLink(val url: Int) : PaywallScreenUIEvent()
}
