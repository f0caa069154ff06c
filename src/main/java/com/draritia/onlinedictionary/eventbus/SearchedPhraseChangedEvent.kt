/*
 * Carries the phrase, its source ISO code and its dictionary; unlike LaunchSearchEvent's fields,
 * none can be null.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.support.language.Dictionary

data class SearchedPhraseChangedEvent(
    val textToSearch: String,
    val sourceLanguageIsoCode: String,
    val dictionary: Dictionary,
)
