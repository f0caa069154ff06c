/*
 * Groups per-language translations with examples and a text translation, both of which may be
 * null.
 */
package com.draritia.onlinedictionary.domain.model.logic

data class UniversalSearchResultModel(
    val languageTranslations: List<LanguageTranslationModel>,
    val examples: List<TranslationModel>?,
    val textTranslation: TextTranslationTargetModel?
)
