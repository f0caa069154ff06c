/*
 * Holds a single machine translation text, which Gson reads from the JSON "translation" field.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiMachineTranslationResult(
    @Expose
    @SerializedName("translation")
    val translation: String
)
