/*
 * Gson maps a machine translation response into an "isError" flag, the target language and a
 * nullable result, so callers must handle a missing result.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiMachineTranslationResultWithMetadata(
    @Expose
    @SerializedName("isError")
    val error: Boolean,
    @Expose
    @SerializedName("targetLanguage")
    val targetLanguage: String,
    @Expose
    @SerializedName("result")
    val result: ApiMachineTranslationResult?
)
