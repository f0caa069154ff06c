/*
 * Renders the offline-dictionaries screen in Jetpack Compose. OfflineScreen collects the view
 * model's state and passes it, with callbacks that forward each user action back to the view
 * model, to a stateless body. The body lays out a Scaffold and, above it, a download dialog and a
 * delete dialog, each shown only while a nullable state field holds a row or product. Each
 * dictionary row shows flags and names for both languages and, depending on its download status, a
 * download button, a progress spinner or a delete button. A button click only reports the row, so
 * any dialog or status change must come back as a new state.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.ui.screens.common.composables.Dialog
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

@Composable
internal fun OfflineScreen(
    viewModel: OfflineViewModel,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit
) {
    // Reading the flow through a delegated State makes this composable recompose with each new
    // value the view model emits, so the body below always draws the latest snapshot.
    val state by viewModel.state.collectAsState()

    // Each lambda only forwards its argument, so the body never holds a reference to the view
    // model and the previews can supply empty callbacks instead.
    OfflineScreenBody(
        onBottomNavigationItemClick = onBottomNavigationItemClick,
        state = state,
        onDownloadClick = { viewModel.onDownloadItemClick(it) },
        onConfirmDownloadClick = { viewModel.onConfirmDownloadClick(it) },
        onDeleteClick = { viewModel.onDeleteItemClick(it) },
        onConfirmDeleteClick = { viewModel.onConfirmDeleteClick(it) },
        onCancelDownloadClick = { viewModel.onCancelDownloadClick() }
    )
}

/**
 * Stateless: everything it shows comes from state, and every interaction leaves through one of the
 * callbacks, which makes it previewable with hand-built states.
 */
@Composable
private fun OfflineScreenBody(
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
    state: OfflineScreenUIState,
    onDownloadClick: (OfflineRowViewModel) -> Unit,
    onConfirmDownloadClick: (OfflineRowViewModel) -> Unit,
    onDeleteClick: (OfflineRowViewModel) -> Unit,
    onConfirmDeleteClick: (OfflineDictionaryProduct) -> Unit,
    onCancelDownloadClick: () -> Unit
) {
    MaterialTheme {
        Scaffold(
            topBar = { OfflineTopBar() },
            bottomBar = { OfflineScreenBottomBar(state, onBottomNavigationItemClick = onBottomNavigationItemClick) },
            backgroundColor = colorResource(R.color.windowBackground),
            contentColor = colorResource(R.color.windowBackground),
            content = { OfflineScreenContent(
                state = state,
                onDownloadClick = onDownloadClick,
                onDeleteClick = onDeleteClick
            ) }
        )
    }

    // A non-null value both shows the dialog and carries the row it concerns; confirming passes
    // that same row back, so the view model learns which dictionary to download without keeping a
    // separate selection. Dismissing goes through the shared cancel callback.
    state.isFreeDictionaryDialogVisible?.let { offlineItem ->
        Dialog(
            title = stringResource(
                R.string.free_dictionary_dialog_title,
                stringResource(offlineItem.offlineItem.source),
                stringResource(offlineItem.offlineItem.translation)
            ),
            message = stringResource(R.string.free_dictionary_dialog_message),
            confirmButtonText = stringResource(R.string.common_download),
            dismissButtonText = stringResource(R.string.cancel),
            onConfirmClick = { onConfirmDownloadClick(offlineItem) },
            onDismissClick = onCancelDownloadClick
        )
    }

    // Composed after the download dialog, so if both fields were non-null at once both dialogs
    // would be composed, this one last. It holds a product rather than a row, matching
    // onConfirmDeleteClick, and dismissal reuses onCancelDownloadClick, so that one callback has
    // to clear either dialog.
    state.isDeleteDictionaryDialogVisible?.let { offlineItem ->
        Dialog(
            title = stringResource(id = R.string.shop_delete_title),
            message = stringResource(id = R.string.shop_delete_message),
            confirmButtonText = stringResource(id = R.string.delete),
            dismissButtonText = stringResource(id = R.string.cancel),
            onConfirmClick = { onConfirmDeleteClick(offlineItem) },
            onDismissClick = onCancelDownloadClick
        )
    }
}

@Composable
internal fun OfflineHeader() {
    // Fixed 18sp text with 26sp line height; with no maxLines set, the ellipsis overflow takes
    // effect only when the parent limits the height.
    Text(
        text = stringResource(id = R.string.offline_sub_header),
        color = colorResource(id = R.color.secondary_text),
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        lineHeight = 26.sp,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Puts all rows inside one flat card, with no elevation, that spans the width and sits below the
 * header margin.
 */
@Composable
internal fun DictionariesList(
    offlineItems: List<OfflineRowViewModel>,
    onDownloadClick: (OfflineRowViewModel) -> Unit,
    onDeleteClick: (OfflineRowViewModel) -> Unit
) {

    Card(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_normal))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
        backgroundColor = colorResource(id = R.color.cardViewBackground),
        elevation = 0.dp
    ) {
        // Lazy, so only rows on screen are composed; items carry no keys, so rows are matched by
        // position when the list changes.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.margin_small))
        ) {
            items(offlineItems) { offlineItem ->
                OfflineItemRow(
                    offlineItem = offlineItem,
                    onDownloadClick = onDownloadClick,
                    onDeleteClick = onDeleteClick
                )
            }
            // Trailing gap after the last row that adds to the column's own vertical padding,
            // giving the card more space at the bottom than at the top; with an empty list the
            // card holds only this spacer and its padding.
            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
            }
        }
    }
}

@Composable
internal fun OfflineItemRow(
    offlineItem: OfflineRowViewModel,
    onDownloadClick: (OfflineRowViewModel) -> Unit,
    onDeleteClick: (OfflineRowViewModel) -> Unit
) {
    // Built from the source and translation names, e.g. the label for a German to English product,
    // so a screen reader announces the whole pair as one item instead of reading flags and names
    // separately.
    val accessibilityLabel = stringResource(
        R.string.accessibility_offline_dictionary_label,
        stringResource(offlineItem.offlineItem.source),
        stringResource(offlineItem.offlineItem.translation)
    )

    // Fixed 70dp height; the row's semantics carry the combined label, while each flag, name and
    // arrow below clears its own semantics so that it adds nothing.
    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxHeight()
            .padding(start = dimensionResource(R.dimen.padding_normal), end = 3.dp)
            .semantics {
                contentDescription = accessibilityLabel
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag and name resources come from the product, so a product without a matching flag
        // drawable or name string fails here.
        Image(
            painter = painterResource(id = offlineItem.offlineItem.sourceFlag),
            contentDescription = null,
            modifier = Modifier.clearAndSetSemantics {
                // Decorative - hidden from accessibility, parent provides context
            }
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
        Text(
            text = stringResource(offlineItem.offlineItem.source),
            modifier = Modifier.clearAndSetSemantics {
                // Decorative - hidden from accessibility, parent provides context
            },
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
        Image(
            painter = painterResource(id = R.drawable.arrows_both_way),
            contentDescription = null,
            modifier = Modifier.clearAndSetSemantics {
                // Decorative - hidden from accessibility, parent provides context
            }
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
        Image(
            painter = painterResource(id = offlineItem.offlineItem.translationFlag),
            contentDescription = null,
            modifier = Modifier.clearAndSetSemantics {
                // Decorative - hidden from accessibility, parent provides context
            }
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
        Text(
            text = stringResource(offlineItem.offlineItem.translation),
            modifier = Modifier.clearAndSetSemantics {
                // Decorative - hidden from accessibility, parent provides context
            },
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // Weighted spacer takes whatever width the flags and names leave, pushing the status
        // control to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The status alone picks the control; isFree and isAlreadyPurchased play no part here, so
        // any download rules based on them belong to the callbacks' receiver.
        when (offlineItem.downloadStatus) {
            DictionaryDownloadStatus.NOT_DOWNLOADED -> {
                // Only this case is clickable for download and it passes the whole row, so the
                // handler can read the product and its flags from it.
                Icon(
                    painter = painterResource(R.drawable.ic_download_item),
                    contentDescription = stringResource(R.string.accessibility_download_dictionary_button),
                    modifier = Modifier.clickable { onDownloadClick(offlineItem) },
                    tint = colorResource(id = R.color.textColorPrimary)
                )
            }

            DictionaryDownloadStatus.DOWNLOADING -> {
                // Read here because stringResource is composable and cannot be called inside the
                // semantics block below.
                val downloadingDescription = stringResource(R.string.accessibility_downloading_dictionary)
                // No click handler: while downloading, the row offers no action, and cancelling
                // has to come from elsewhere.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(30.dp)
                        .semantics {
                            contentDescription = downloadingDescription
                        },
                    color = colorResource(id = R.color.textColorPrimary),
                    strokeWidth = 2.dp
                )
            }

            DictionaryDownloadStatus.DOWNLOADED -> {
                // The row goes out through onDeleteClick; the delete dialog then holds only the
                // product, which is what a confirmed delete sends back.
                Icon(
                    painter = painterResource(R.drawable.ic_delete_offline),
                    contentDescription = stringResource(R.string.accessibility_delete_dictionary_button),
                    modifier = Modifier.clickable { onDeleteClick(offlineItem) },
                    tint = colorResource(id = R.color.textColorPrimary)
                )
            }
        }
        // Fixed gap keeps the status control clear of the card's end edge.
        Spacer(modifier = Modifier.width(20.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun OfflineScreenPreview() {
    // One row per download status, so this preview shows the download button, the spinner and the
    // delete button together.
    val offlineItems = listOf(
        OfflineRowViewModel(
            offlineItem = OfflineDictionaryProduct.DE_EN,
            isFree = true,
            isAlreadyPurchased = false,
            downloadStatus = DictionaryDownloadStatus.NOT_DOWNLOADED
        ),
        OfflineRowViewModel(
            offlineItem = OfflineDictionaryProduct.DE_ES,
            isFree = false,
            isAlreadyPurchased = false,
            downloadStatus = DictionaryDownloadStatus.DOWNLOADING
        ),
        OfflineRowViewModel(
            offlineItem = OfflineDictionaryProduct.DE_PL,
            isFree = false,
            isAlreadyPurchased = false,
            downloadStatus = DictionaryDownloadStatus.DOWNLOADED
        )
    )

    OfflineScreenBody(
        onBottomNavigationItemClick = {},
        state = OfflineScreenUIState(
            canShowOfflineTab = true,
            offlineItems = offlineItems
        ),
        onDownloadClick = {},
        onConfirmDownloadClick = {},
        onDeleteClick = {},
        onConfirmDeleteClick = {},
        onCancelDownloadClick = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun OfflineScreenLoadingPreview() {
    // Loading with an empty list; how isLoading is drawn is decided by the Scaffold's content, not
    // by the body itself.
    OfflineScreenBody(
        onBottomNavigationItemClick = {},
        state = OfflineScreenUIState(
            isLoading = true,
            canShowOfflineTab = true,
            offlineItems = emptyList()
        ),
        onDownloadClick = {},
        onConfirmDownloadClick = {},
        onDeleteClick = {},
        onConfirmDeleteClick = {},
        onCancelDownloadClick = {}
    )
}
