package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.runtime.Composable
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

/**
 * Bottom tab bar of the More screen, with the More tab active.
 */
@Composable
internal fun MoreScreenBottomBar(
    state: MoreScreenUIState,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
) {
    MoreScreenBottomBarContent(state, onBottomNavigationItemClick)()
}
