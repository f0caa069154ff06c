/*
 * Callback run after the consent banner closes, once consent is reapplied.
 */
package com.draritia.onlinedictionary.core.consentmanagement

interface OnBannerListener {
    fun onBannerClosed()
}
