/*
 * Turns store purchases into ad-free subscription records and extends them over time. A purchase's
 * SKU is resolved through InAppProduct, whose duration fields set the end date from the purchase
 * time. Renewal later rolls a lapsed end forward by the same period. Purchase authenticity is
 * checked separately by verifying the signed JSON against an embedded public key through
 * BillingSecurity.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.inapp.billing.BillingSecurity
import java.io.IOException
import java.util.Calendar
import java.util.Date

class PremiumContentHelper {
    /**
     * A purchase with no recognised SKU produces a record carrying UNKNOWN's SKU, with an end
     * equal to its start.
     */
    fun createAdsFreeSubscriptionFromPurchase(purchase: Purchase): AdsFreeSubscriptionModel {
        return AdsFreeSubscriptionModel(
            InAppProduct.fromPurchase(purchase).sku,
            getSubscriptionStartDate(purchase),
            getSubscriptionEndDate(purchase),
            false
        )
    }

    private fun getSubscriptionEndDate(purchase: Purchase): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = purchase.purchaseTime
        val inAppProduktType = InAppProduct.fromPurchase(purchase)
        if(inAppProduktType!= InAppProduct.UNKNOWN) {
            calendar.add(inAppProduktType.durationUnit, inAppProduktType.duration)
        }
        return calendar.time
    }

    private fun getSubscriptionStartDate(purchase: Purchase): Date {
        return Date(purchase.purchaseTime)
    }

    /**
     * Adds whole product periods until the end is no longer before now, so a one-month product
     * that lapsed 40 days ago gains two months. Unknown SKUs, and ends already in the future, come
     * back with the same end.
     */
    fun renewAdsFreeSubscription(subscriptionToRenew: AdsFreeSubscriptionModel): AdsFreeSubscriptionModel {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = subscriptionToRenew.end
        var endDate: Date = subscriptionToRenew.end
        val inAppProduct = InAppProduct.fromSku(subscriptionToRenew.sku)
        while(endDate.time<now.time && inAppProduct != InAppProduct.UNKNOWN) {
            calendar.add(inAppProduct.durationUnit, inAppProduct.duration)
            endDate = calendar.time
        }
        return subscriptionToRenew.copy(end = endDate)
    }

    fun validatePurchase(purchase: Purchase): Boolean {
        val signedData = purchase.originalJson
        val signature = purchase.signature
        return verifyValidSignature(signedData, signature)
    }
    /**
     * An IOException from verification leaves the result false.
     */
    private fun verifyValidSignature(
        signedData: String,
        signature: String
    ): Boolean {
        var resultOk = false
        try {
            val base64Prefix = "M"
            val rootKey =
                "${base64Prefix}IIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr7gFSEX9tuA5fQOZwm6TrZPb1HF2psLMBkWU35Imw8+2rgLk5y+UG5+3gBzoEmR4McJkOHaulPCyOI9E/3+1x2YP/moF27qeHPAPq4PdUqePz7xF0hhLuj2t97AWA8S+SzDlW+Gwlg3vXLnq7pbIwSEd0WKJrrbv8FkilkJ3vEslPIRQJNSyClYegQt00DhaSLARheYmOVEa6Fb2vqQisvYJp1kBn5xYdYbNhRYECBitu2THYZk/CAWVP924xAN8fqttHXFj2SUKNmrRMX68JrQnwmaFO3X4aQNDH+GqNkRhTG/2mxSCinB8bCDFQi+aui2FFEFsM7EgXVILU7vSwwIDAQAB"
            resultOk = BillingSecurity.verifyPurchase(rootKey, signedData, signature)
        } catch (e: IOException) {

        }
        return resultOk
    }
}
