/*
 * Pairs resource and action strings with one PayloadRequest, nested under the payload key.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class OperationRequest(
    @SerializedName("resource") val resource: String,
    @SerializedName("action") val action: String,
    @SerializedName("payload") val payload: PayloadRequest
)
