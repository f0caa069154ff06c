/*
 * Pairs one offline dictionary product with whether it is downloaded, as one selector row.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

data class DictionarySelectorRowViewModel(
        val offlineItem: OfflineDictionaryProduct,
        val isDownloaded: Boolean,
)
