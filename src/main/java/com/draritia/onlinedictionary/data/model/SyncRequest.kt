/*
 * Sync request body carrying a list of operations under the JSON key "operations".
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class SyncRequest(
    @SerializedName("operations")
    val operations: List<OperationRequest>
)
