/*
 * Immutable state for the offline screen, with defaults of not loading, no rows and no premium.
 * Each dialog field holds the row or product that dialog concerns, or null when there is none.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

internal data class OfflineScreenUIState(
    val isLoading: Boolean = false,
    val canShowOfflineTab: Boolean = false,
    val offlineItems: List<OfflineRowViewModel> = emptyList(),
    val isPremium: Boolean = false,
    val isConstantOfflineMode: Boolean = false,
    val isFreeDictionaryDialogVisible: OfflineRowViewModel? = null,
    val isDeleteDictionaryDialogVisible: OfflineDictionaryProduct? = null,
)
