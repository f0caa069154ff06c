/*
 * Gson model holding a nullable header and the source and target translation pairs listed under
 * it.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiTrainerExportArab(
    @SerializedName("header")
    val header: String?,
    @SerializedName("translations")
    val translations: List<ApiTrainerExportTranslation>
)
