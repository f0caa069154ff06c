/*
 * Builds the Compose "more" screen: a scrollable list of grouped setting and link rows, a premium
 * upsell card, a bottom bar and two confirmation dialogs. MoreScreen collects the view model's
 * state, turns each one-shot event into a Context helper call or the consent callback, and passes
 * the state and view model handlers to MoreScreenBody. MoreList splits state.listItems by group
 * into cards in a fixed order, and MoreGroupCard decides per row whether it is enabled under
 * constant offline mode. MoreItemRow draws the label and a trailing switch, arrow or text chosen
 * by the item's type. Row clicks, switch toggles and the premium button all report a MoreItem back
 * to the view model's onItemClick.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.draritia.onlinedictionary.core.utils.manageSubscriptions
import com.draritia.onlinedictionary.core.utils.openEmailApp
import com.draritia.onlinedictionary.core.utils.openLinkRes
import com.draritia.onlinedictionary.core.utils.rateApp
import com.draritia.onlinedictionary.core.utils.shareWithFriend
import com.draritia.onlinedictionary.core.utils.showMorePonsApps
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.ui.screens.common.SingleEventEffect
import com.draritia.onlinedictionary.more.ui.screens.common.composables.Dialog
import com.draritia.onlinedictionary.more.ui.screens.common.composables.StandardButton
import com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar.BottomNavigationBarItem

@Composable
internal fun MoreScreen(
    viewModel: MoreViewModel,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
    onOpenConsentManagementClick: () -> Unit
) {
    // Each new value emitted by the view model's state triggers a recomposition, so every child
    // below reads a single consistent snapshot.
    val state by viewModel.state.collectAsState()
    // The context is read here in composable scope so that the event handler below can call the
    // Context extension helpers with it.
    val context = LocalContext.current

    // Each event runs its action once. Link, rating, app listing, subscription, email and share
    // events leave the screen through Context helpers, while consent management is handed to the
    // caller through onOpenConsentManagementClick.
    SingleEventEffect(viewModel.event) { event ->
        when (event) {
            is MoreScreenUIEvent.OpenLink -> context.openLinkRes(event.url)
            MoreScreenUIEvent.RateApp -> context.rateApp()
            MoreScreenUIEvent.ShowMorePonsApps -> context.showMorePonsApps()
            MoreScreenUIEvent.ManageSubscriptions -> context.manageSubscriptions()
            MoreScreenUIEvent.SendFeedbackEmail -> context.openEmailApp()
            MoreScreenUIEvent.ShareWithFriend -> context.shareWithFriend()
            MoreScreenUIEvent.OpenConsentManagement -> onOpenConsentManagementClick()
        }
    }

    // Handlers are passed as view model method references. Confirming the delete dialog goes to
    // onDeleteHistoryConfirmClick, and closing either dialog goes to onDismissDialogClick.
    MoreScreenBody(
        state = state,
        onBottomNavigationItemClick = onBottomNavigationItemClick,
        onDeleteHistoryClick = viewModel::onDeleteHistoryConfirmClick,
        onDismissDialogClick = viewModel::onDismissDialogClick,
        onItemClick = viewModel::onItemClick
    )
}

@Composable
private fun MoreScreenBody(
    state: MoreScreenUIState,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
    onDeleteHistoryClick: () -> Unit,
    onDismissDialogClick: () -> Unit,
    onItemClick: (MoreItem) -> Unit
) {
    MaterialTheme {
        // The Scaffold's inner padding is applied to MoreList so that the last cards are not
        // covered by the bottom bar.
        Scaffold(
            bottomBar = { MoreScreenBottomBar(state, onBottomNavigationItemClick) },
            backgroundColor = colorResource(id = R.color.windowBackground),
            contentColor = colorResource(id = R.color.windowBackground),
            content = { paddingValues -> MoreList(Modifier.padding(paddingValues), state, onItemClick) }
        )
    }
    // The dialogs are composed after the Scaffold and outside MaterialTheme. Each depends only on
    // its own state flag, so both can be shown at the same time.
    if (state.isDeleteHistoryDialogVisible) {
        Dialog(
            title = stringResource(R.string.preferences_delete_history_dialog_title),
            message = stringResource(R.string.are_you_sure),
            confirmButtonText = stringResource(R.string.delete),
            dismissButtonText = stringResource(R.string.cancel),
            onConfirmClick = onDeleteHistoryClick,
            onDismissClick = onDismissDialogClick,
        )
    }
    // The offline dialog has only a confirm button. Pressing it calls the dismiss handler, so
    // acknowledging the message just closes it.
    if (state.isOfflineModeDialogVisible) {
        Dialog(
            message = stringResource(R.string.no_dictionaries_available_in_offline_mode),
            confirmButtonText = stringResource(R.string.ok),
            onConfirmClick = onDismissDialogClick,
        )
    }

}

@Composable
internal fun MoreList(
    modifier: Modifier = Modifier,
    state: MoreScreenUIState,
    onItemClick: (MoreItem) -> Unit
) {
    // Each group is filtered from the same list, so rows keep their order from listItems within a
    // card. An item whose group is none of the ten below is not rendered.
    val allListItems = state.listItems
    val authItems = allListItems.filter { it.group == MoreItemsGroup.AUTH }
    val premiumItems = allListItems.filter { it.group == MoreItemsGroup.PREMIUM }
    val historyItems = allListItems.filter { it.group == MoreItemsGroup.HISTORY }
    val offlineModeItems = allListItems.filter { it.group == MoreItemsGroup.OFFLINE }
    val guideItems = allListItems.filter { it.group == MoreItemsGroup.GUIDE }
    val translateItems = allListItems.filter { it.group == MoreItemsGroup.TRANSLATE }
    val toastItems = allListItems.filter { it.group == MoreItemsGroup.TOAST }
    val feedbackItems = allListItems.filter { it.group == MoreItemsGroup.FEEDBACK }
    val moreAppsItems = allListItems.filter { it.group == MoreItemsGroup.MORE_APPS }
    val helpItems = allListItems.filter { it.group == MoreItemsGroup.HELP }

    // The padding comes before fillMaxSize and scrolling, so the horizontal margin stays fixed
    // while the cards scroll.
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(id = R.dimen.padding_small))
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Only this card receives the user name, which EXTRA_TEXT rows display.
        MoreGroupCard(
            moreGroupItems = GroupItems(state.userName, authItems),
            onItemClick = onItemClick,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        // A leading MANAGE_PREMIUM item shows the regular card, otherwise the upsell card when a price is known
        if (premiumItems.isNotEmpty() && premiumItems[0] == MoreItem.MANAGE_PREMIUM) {
            MoreGroupCard(
                moreGroupItems = GroupItems(moreItem = premiumItems),
                onItemClick = onItemClick,
                isConstantOfflineMode = state.isConstantOfflineMode
            )
        } else if (premiumItems.isNotEmpty() && state.premiumCost != null) {
            // PremiumCard adds no leading spacer of its own, so this one matches the gap that
            // MoreGroupCard puts above every card.
            Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_normal)))
            PremiumCard(onItemClick, state.premiumCost)
        }
        // isChecked is a single value for the whole card, so every switch row in the history group
        // shows the same state.
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = historyItems),
            onItemClick = onItemClick,
            isChecked = state.showSearchHistory,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        // The offline card's switch shows isConstantOfflineMode itself, the same flag that greys
        // out rows in every card.
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = offlineModeItems),
            onItemClick = onItemClick,
            isChecked = state.isConstantOfflineMode,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = guideItems),
            onItemClick = onItemClick,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = translateItems),
            onItemClick = onItemClick,
            isChecked = state.isTranslateFromClipboard,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        // The toast card's switches show state.showToast, and the translate card above uses
        // isTranslateFromClipboard in the same way.
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = toastItems),
            onItemClick = onItemClick,
            isChecked = state.showToast,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = feedbackItems),
            onItemClick = onItemClick,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = moreAppsItems),
            onItemClick = onItemClick,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
        MoreGroupCard(
            moreGroupItems = GroupItems(moreItem = helpItems),
            onItemClick = onItemClick,
            isConstantOfflineMode = state.isConstantOfflineMode
        )
    }
}

@Composable
private fun PremiumCard(onGetPremiumClick: (MoreItem) -> Unit, premiumCost: String) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal))
    val padding = Modifier.padding(
        horizontal = dimensionResource(id = R.dimen.medium_padding),
    )

    Card(
        modifier = padding,
        shape = shape,
        elevation = 0.dp,
    ) {
        // The gradient runs left to right through three fixed RGB stops.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(82, 217, 53),
                            Color(50, 200, 51),
                            Color(0, 175, 48)
                        )
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.padding_small),
                            vertical = dimensionResource(id = R.dimen.padding_normal),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(verticalAlignment = Alignment.Top) {
                            Box(contentAlignment = Alignment.TopStart) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .background(colorResource(id = R.color.transparent)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // Both images sit in the same Box, so the second is drawn over
                                    // the first. Clearing their semantics keeps these decorative
                                    // images out of accessibility services.
                                    Image(
                                        painter = painterResource(id = R.drawable.logo_white_b),
                                        contentDescription = null,
                                        modifier = Modifier.clearAndSetSemantics {}
                                    )
                                    Image(
                                        modifier = Modifier.clearAndSetSemantics {},
                                        painter = painterResource(id = R.drawable.loco_lar),
                                        contentScale = ContentScale.Fit,
                                        contentDescription = null,
                                    )
                                }
                            }
                            Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_tiny)))
                            // The title is kept to one line and cut with an ellipsis instead of
                            // wrapping.
                            Text(
                                text = stringResource(
                                    id = R.string.premium
                                ),
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            Row(verticalAlignment = Alignment.Top) {
                // Because softWrap is false, the text breaks only at explicit newlines, so the
                // second allowed line is used only when the string contains one.
                Text(
                    text = stringResource(R.string.get_premium),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }

            // The price string is inserted into the upgrade_from text, e.g. "$4" in the preview.
            StandardButton(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_normal))
                    .height(dimensionResource(R.dimen.standard_compose_button_height)),
                contentColor = Color.White,
                textColor = Color.White,
                text = stringResource(id = R.string.upgrade_from, premiumCost),
                backgroundColor = colorResource(R.color.colorPrimary)
            ) {
                // The button reports MoreItem.PREMIUM through the same onItemClick path as list
                // rows, so the view model handles the upsell like any other item.
                onGetPremiumClick(MoreItem.PREMIUM)
            }
        }
    }
}

@Composable
private fun MoreGroupCard(
    moreGroupItems: GroupItems,
    onItemClick: (MoreItem) -> Unit,
    isChecked: Boolean = false,
    isConstantOfflineMode: Boolean
) {
    // An empty group renders nothing, not even its spacer, so missing groups leave no gap in the
    // list.
    if (moreGroupItems.moreItem.isNotEmpty()) {
        Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_normal)))
        Card(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.medium_padding)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)),
            backgroundColor = colorResource(id = R.color.cardViewBackground),
            elevation = 0.dp
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                moreGroupItems.moreItem.forEach { item ->
                    val userName: String? = moreGroupItems.userName
                    // A row is enabled if it works offline or if constant offline mode is off. For
                    // example, with isConstantOfflineMode true and item.isEnabledInOfflineMode
                    // false, isEnabled is false, so the row is greyed and its clicks are ignored.
                    val isEnabled: Boolean =
                        if (item.isEnabledInOfflineMode) true else !isConstantOfflineMode

                    // A switch toggle discards the new checked value and sends the item to
                    // onItemClick. The switch is driven by isChecked, so it only changes after the
                    // view model updates the state.
                    MoreItemRow(
                        moreItem = item,
                        onItemClick = onItemClick,
                        onCheckedChange = { _, _ ->
                            onItemClick(item)
                        },
                        isChecked = isChecked,
                        isEnabled = isEnabled,
                        isConstantOfflineMode = isConstantOfflineMode,
                        userName = userName
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MoreItemRow(
    moreItem: MoreItem,
    onItemClick: (MoreItem) -> Unit,
    onCheckedChange: (MoreItem, Boolean) -> Unit,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    isConstantOfflineMode: Boolean,
    userName: String?
) {
    // The row stays clickable when disabled, and the enabled check happens inside the handler. The
    // test tag, e.g. "moreRowPREMIUM", is exposed as a resource id so UI automation tools can find
    // each row by its enum name.
    Row(
        modifier = Modifier
            .clickable(
                onClick = { if (isEnabled) onItemClick(moreItem) },
            )
            .height(56.dp)
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_normal),
                vertical = dimensionResource(id = R.dimen.padding_normal),
            )
            .semantics { testTagsAsResourceId = true }
            .testTag("moreRow${moreItem.name}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes all remaining width through weight 1f, which pushes the trailing widget
        // to the row's end. A disabled row uses the secondary text colour.
        Text(
            text = stringResource(moreItem.label),
            modifier = Modifier.weight(1f),
            color = colorResource(
                id = if (isEnabled) R.color.textColorPrimary else R.color.subTextColorPrimary
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
        )
        // The trailing content depends on the item type, and any other type leaves the row with
        // only its label.
        when (moreItem.type) {
            MoreType.SWITCHABLE -> {
                // Only the checked thumb and track colours are overridden. They switch to the
                // offline colour while constant offline mode is on.
                Switch(
                    checked = isChecked,
                    onCheckedChange = { checked ->
                        onCheckedChange(moreItem, checked)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(
                            id = if (isConstantOfflineMode) R.color.offline_blue else R.color.colorPrimary
                        ),
                        checkedTrackColor = colorResource(
                            id = if (isConstantOfflineMode) R.color.offline_blue else R.color.colorPrimary
                        )
                    )
                )
            }

            MoreType.ARROW -> {
                Image(
                    painter = painterResource(id = R.drawable.arrow_forward),
                    contentDescription = "arrow image"
                )
            }

            // Shows the user name taken from the card's GroupItems, or an empty string when it is
            // null.
            MoreType.EXTRA_TEXT -> {
                Text(
                    text = userName ?: "",
                    color = colorResource(id = R.color.menuIcon),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                )

            }

            else -> {}
        }
    }
}

@Preview
@Composable
fun MoreScreenPreview() {
    // The preview lists every MoreItem with constant offline mode on, so items that are not
    // enabled offline appear greyed. Whether the upsell card shows depends on whether
    // MANAGE_PREMIUM comes first among the PREMIUM items.
    val state = MoreScreenUIState(
        isLoading = false,
        userName = "User Name",
        premiumCost = "$4",
        listItems = MoreItem.values().toList(),
        showToast = true,
        showSearchHistory = true,
        isTranslateFromClipboard = true,
        isConstantOfflineMode = true,
        isDeleteHistoryDialogVisible = false,
        isOfflineModeDialogVisible = false
    )
    // The empty lambdas make every click a no-op in the preview.
    MoreScreenBody(state, {}, {}, {}, {})
}
