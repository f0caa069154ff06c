/*
 * Bundles the text, language codes and flags of one search request, with a secondary constructor
 * that builds it from a language pair and a check that the three required strings are present.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData
import com.draritia.onlinedictionary.domain.model.LanguagePair

data class LaunchSearchEvent(
    val textToTranslate: String?,
    val originalTypedText: String?,
    val sourceLanguageIsoCode: String?,
    val targetLanguageIsoCode: String?,
    val isFtsSearch: Boolean,
    val isForceMachineTranslation: Boolean,
    val autocompletionEntryLanguage: String?,
    val analyticsData: AnalyticsData?,
) {

    /**
     * Copies the phrase into both text fields and sets isForceMachineTranslation to false; a null
     * languagePair leaves both ISO codes null, so hasValidData then returns false.
     */
    constructor(
        searchedPhrase: String?,
        languagePair: LanguagePair?,
        isFtsSearch: Boolean,
        autocompletionEntryLanguage: String?,
        analyticsData: AnalyticsData?,
    ) : this(
        textToTranslate = searchedPhrase,
        originalTypedText = searchedPhrase,
        sourceLanguageIsoCode = languagePair?.sourceIsoCode,
        targetLanguageIsoCode = languagePair?.targetIsoCode,
        isFtsSearch = isFtsSearch,
        isForceMachineTranslation = false,
        autocompletionEntryLanguage = autocompletionEntryLanguage,
        analyticsData = analyticsData,
    )

    /**
     * Non-null and non-empty is the only test: text "cat" with codes "en" and "" gives false,
     * while text " " with both codes set passes.
     */
    fun hasValidData(): Boolean {
        return textToTranslate.isNullOrEmpty().not() &&
            sourceLanguageIsoCode.isNullOrEmpty().not() &&
            targetLanguageIsoCode.isNullOrEmpty().not()
    }
}
