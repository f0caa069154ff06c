package com.draritia.onlinedictionary.more.ui.screens.offline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.ui.screens.common.composables.ProgressIndicatorView

/**
 * The sub-header above the card with the dictionary rows. While loading, the progress indicator
 * replaces both. The bottom padding keeps the last rows clear of the bottom bar.
 */
@Composable
internal fun OfflineScreenContent(
    state: OfflineScreenUIState,
    onDownloadClick: (OfflineRowViewModel) -> Unit,
    onDeleteClick: (OfflineRowViewModel) -> Unit,
) {
    if (state.isLoading) {
        ProgressIndicatorView()
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.margin_normal),
                    end = dimensionResource(R.dimen.margin_normal),
                    bottom = 64.dp
                )
        ) {
            OfflineHeader()
            DictionariesList(
                offlineItems = state.offlineItems,
                onDownloadClick = onDownloadClick,
                onDeleteClick = onDeleteClick
            )
        }
    }
}
