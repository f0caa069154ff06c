/*
 * Keeps offline-dictionary state in SharedPreferences: the downloaded dictionaries as a string set
 * of per-item JSON, and pending purchase receipts as two plain strings per product. Both receipt
 * strings use a key prefix built from the product name, so save, read, check and clear must all
 * build keys the same way to stay in step.
 */
package com.draritia.onlinedictionary.more.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.data.deserializers.OfflineDictionaryTypeAdapter
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel
import com.draritia.onlinedictionary.more.common.getObjectSetFromJsonStringSet
import com.draritia.onlinedictionary.more.domain.models.PendingPurchaseReceipt

class OfflinePreferences(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Not cached: each read parses the stored set again, and each write replaces the whole set.
     */
    var downloadedDictionaries: Set<OfflineDictionaryModel>
        set(value) {
            // Each model is serialised through OfflineDictionaryTypeAdapter, and a new Gson
            // instance is built on every assignment.
            val offlineDictionaryGson = GsonBuilder()
                .registerTypeAdapter(OfflineDictionaryModel::class.java, OfflineDictionaryTypeAdapter())
                .create()
            sharedPreferences.edit {
                putStringSet(
                    DOWNLOADED_DICTIONARIES,
                    value.map { offlineDictionaryGson.toJson(it, OfflineDictionaryModel::class.java) }.toSet()
                )
            }
        }
        get() {
            // A key that was never written gives an empty set instead of null.
            val downloadedDictionariesJson = sharedPreferences.getStringSet(DOWNLOADED_DICTIONARIES, null)
                ?: emptySet()
            return getObjectSetFromJsonStringSet(downloadedDictionariesJson, OfflineDictionaryModel::class.java)
        }


    fun getOfflineDictionaryPurchaseReceipt(product: InAppProduct): PendingPurchaseReceipt? {
        // Keys join the product name and a suffix, so a product named PRO_PLAN_SUBSCRIPTION reads
        // PRO_PLAN_SUBSCRIPTION_purchase_json. Null is returned unless both the JSON and the
        // signature are stored.
        val purchaseJson = sharedPreferences.getString(product.name + "_" + PURCHASE_JSON, null) ?: return null
        val purchaseSignature = sharedPreferences.getString(product.name + "_" + PURCHASE_SIGNATURE, null) ?: return null
        return PendingPurchaseReceipt(
            purchaseJson = purchaseJson,
            purchaseSignature = purchaseSignature
        )
    }

    /**
     * Looks only at the JSON key, so it can return true while getOfflineDictionaryPurchaseReceipt
     * returns null because no signature is stored.
     */
    fun isPendingPurchaseReceiptAvailable(product: InAppProduct): Boolean =
        sharedPreferences.getString(product.name + "_" + PURCHASE_JSON, null) != null

    fun savePendingPurchaseReceipt(product: InAppProduct, pendingPurchaseReceipt: PendingPurchaseReceipt) {
        sharedPreferences.edit {
            putString(product.name + "_" + PURCHASE_JSON, pendingPurchaseReceipt.purchaseJson)
            putString(product.name + "_" + PURCHASE_SIGNATURE, pendingPurchaseReceipt.purchaseSignature)
        }
    }

    fun clearPendingPurchaseReceipt(product: InAppProduct) {
        sharedPreferences.edit {
            remove(product.name + "_" + PURCHASE_JSON)
            remove(product.name + "_" + PURCHASE_SIGNATURE)
        }
    }

    companion object {
        const val DOWNLOADED_DICTIONARIES = "downloaded_dictionaries"
        const val PURCHASE_JSON = "purchase_json"
        const val PURCHASE_SIGNATURE = "purchase_signature"
    }
}
