/*
 * Holds the whole screen state as one immutable value. The defaults give a screen that is not
 * loading and has no items or dialogs. premiumCost is the only nullable field, so a missing price
 * differs from an empty one.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

internal data class MoreScreenUIState(
    val isLoading: Boolean = false,
    val userName: String = "",
    val premiumCost: String? = null,
    val listItems: List<MoreItem> = emptyList(),
    val canShowOfflineTab: Boolean = false,
    val isConstantOfflineMode: Boolean = false,
    val showSearchHistory: Boolean = false,
    val isTranslateFromClipboard: Boolean = false,
    val showToast: Boolean = false,
    val isDeleteHistoryDialogVisible: Boolean = false,
    val isOfflineModeDialogVisible: Boolean = false,
)
