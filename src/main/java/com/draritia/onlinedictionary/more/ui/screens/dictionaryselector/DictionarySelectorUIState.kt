/*
 * Screen state for the dictionary selector; it starts empty until the first status emission fills
 * it.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

data class DictionarySelectorUIState(
        val items: List<DictionarySelectorRowViewModel> = emptyList(),
)
