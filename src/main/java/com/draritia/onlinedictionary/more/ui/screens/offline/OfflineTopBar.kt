package com.draritia.onlinedictionary.more.ui.screens.offline

import androidx.compose.runtime.Composable

/**
 * Flat top bar of the offline screen with the screen title.
 */
@Composable
internal fun OfflineTopBar() {
    offlineTopBar()
}
