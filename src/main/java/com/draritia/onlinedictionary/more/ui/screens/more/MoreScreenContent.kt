/*
 * Picks the screen body from the captured state: a progress indicator while loading, otherwise the
 * item list inset by the scaffold padding.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.draritia.onlinedictionary.more.ui.screens.common.composables.ProgressIndicatorView

internal class MoreScreenContent(
    private val state: MoreScreenUIState,
    private val onItemClick: (MoreItem) -> Unit,
) {

    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        // Only the list gets the padding, and a loading state hides every item, since MoreList is
        // not called.
        if (state.isLoading) {
            ProgressIndicatorView()
        } else {
            MoreList(
                modifier = Modifier.padding(paddingValues = padding),
                state = state,
                onItemClick = onItemClick,
            )
        }
    }
}
