/*
 * Builds the Play Store link for managing subscriptions, narrowed to this app and one subscription
 * when a sku is given.
 */
package com.draritia.onlinedictionary.utils

import android.content.Context

class PlayStoreUriProvider(context: Context) {

    private val appPackageName = context.packageName
    private val MANAGE_SUBSCRIPTIONS_BASE_URI =
        "https://play.google.com/store/account/subscriptions"

    fun createManageSubscriptionsUri(sku: String?): String {
        // With a null sku the bare base link comes back; with sku "x" the link ends in
        // "?package=<this app's package>&sku=x".
        return sku?.run { MANAGE_SUBSCRIPTIONS_BASE_URI + "?package=$appPackageName&sku=$sku" }
            ?: MANAGE_SUBSCRIPTIONS_BASE_URI
    }
}
