package com.draritia.onlinedictionary.more.ui.screens.offline

import androidx.compose.runtime.Composable
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomBar
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

/**
 * Bottom tab bar of the offline screen, with the offline tab active. Clicks go straight to the
 * caller.
 */
@Composable
internal fun OfflineScreenBottomBar(
    state: OfflineScreenUIState,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
) {
    BottomBar(
        selected = BottomNavigationBarItem.OfflineTab,
        canShowOfflineMode = state.canShowOfflineTab,
        isConstantOfflineMode = state.isConstantOfflineMode,
        onBottomNavigationItemClick = onBottomNavigationItemClick,
    )
}
