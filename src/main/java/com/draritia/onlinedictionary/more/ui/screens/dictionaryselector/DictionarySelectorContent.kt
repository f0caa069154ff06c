/*
 * Renders state.items in a lazy column, one OfflineItemRow each, and reports a tap as the row's
 * offline product through onDictionarySelected.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

/**
 * One row per offline dictionary. Only downloaded dictionaries can be selected; the others are
 * shown dimmed.
 */
@Composable
fun DictionarySelectorContent(
    state: DictionarySelectorUIState,
    onDictionarySelected: (OfflineDictionaryProduct) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No key is given, so rows are matched by position when the list changes.
        items(state.items) { item ->
            OfflineItemRow(
                modifier = Modifier.clickable(enabled = item.isDownloaded) {
                    // Passes the wrapped offlineItem, not the row model; the clickable ignores
                    // taps while isDownloaded is false.
                    onDictionarySelected(item.offlineItem)
                },
                offlineItem = item
            )
        }
    }
}
