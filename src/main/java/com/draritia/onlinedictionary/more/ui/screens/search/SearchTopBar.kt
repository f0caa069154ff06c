package com.draritia.onlinedictionary.more.ui.screens.search

import androidx.compose.runtime.Composable
import com.draritia.onlinedictionary.more.ui.screens.common.composables.LanguageSelectorBar

/**
 * The language pair of the search, with pickers for both languages and the swap button.
 */
@Composable
fun SearchTopBar(
    state: SearchUiState,
    onSourceLanguageClick: () -> Unit,
    onTargetLanguageClick: () -> Unit,
    onChangeDirectionClick: () -> Unit,
) {
    LanguageSelectorBar(
        sourceLanguage = state.sourceLanguage,
        targetLanguage = state.targetLanguage,
        onSourceLanguageClick = onSourceLanguageClick,
        onTargetLanguageClick = onTargetLanguageClick,
        onChangeDirectionClick = onChangeDirectionClick
    )
}
