/*
 * Draws this screen's bottom bar with MoreTab always marked as selected. The two offline flags
 * come from the state captured at construction, and every item click goes straight to the supplied
 * callback.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.runtime.Composable

import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomBar
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

internal class MoreScreenBottomBarContent(
    private val state: MoreScreenUIState,
    private val onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
) {

    @Composable
    operator fun invoke() {
        BottomBar(
            selected = BottomNavigationBarItem.MoreTab,
            canShowOfflineMode = state.canShowOfflineTab,
            isConstantOfflineMode = state.isConstantOfflineMode,
            onBottomNavigationItemClick = onBottomNavigationItemClick,
        )
    }
}
