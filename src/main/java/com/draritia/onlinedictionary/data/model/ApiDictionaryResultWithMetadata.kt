/*
 * Gson maps a dictionary lookup into an "isError" flag plus a nullable translation under the JSON
 * "result" key.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiDictionaryResultWithMetadata(
    @Expose
    @SerializedName("isError")
    val error: Boolean,
    @Expose
    @SerializedName("result")
    val apiV31LanguageTranslation: ApiV31LanguageTranslation?
)
