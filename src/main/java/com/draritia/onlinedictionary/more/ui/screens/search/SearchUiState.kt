/*
 * Immutable snapshot of the search screen: the language pair, the typed query and its suggestions.
 * Query and suggestions start empty, but both languages must be given.
 */
package com.draritia.onlinedictionary.more.ui.screens.search

import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import com.draritia.onlinedictionary.more.domain.models.Language

data class SearchUiState(
    val sourceLanguage: Language,
    val targetLanguage: Language,
    val query: String = "",
    val autocompleteResults: List<AutocompleteResult> = listOf()
)
