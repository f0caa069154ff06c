/*
 * Display item with no data that reports the dictionary suggestions section cell type.
 */
package com.draritia.onlinedictionary.domain.model.presentation

class DictionarySuggestionsSectionDisplayModel : BaseDisplayableModel {
    override fun getCellType(): CellType
        = CellType.DICTIONARY_SUGGESTIONS_SECTION
}
