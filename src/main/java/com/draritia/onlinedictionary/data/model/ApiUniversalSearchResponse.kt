/*
 * Gson response of a universal search, holding a nullable dictionary result under "dict" and a
 * nullable machine translation result under "translate".
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiUniversalSearchResponse(
    @SerializedName("dict")
    @Expose
    val dictionaryResult: ApiDictionaryResultWithMetadata?,
    @SerializedName("translate")
    @Expose
    val machineTranslationResult: ApiMachineTranslationResultWithMetadata?,
)
