/*
 * Gson model grouping a dictionary block, conjugation data and a list of editorially verified
 * examples, each read from its own JSON key.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiV31LanguageTranslation(
        @Expose @SerializedName("dictionary") val dictionary: ApiV31Dictionary,
        @Expose @SerializedName("conjugation") val conjugation: ApiConjugation,
        @Expose @SerializedName("editorially_verified_examples") val editoriallyVerifiedExamples: List<ApiVerifiedExamplesModel>)
