/*
 * Gson model for the "sections" array, which is read into the results property.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiV31Dictionary(
        @Expose @SerializedName("sections") val results: Array<ApiV2LanguageTranslation>)
