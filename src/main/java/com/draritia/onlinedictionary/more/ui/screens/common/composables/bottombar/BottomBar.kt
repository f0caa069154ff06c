/*
 * Draws the app's bottom navigation strip in Compose: a 1 dp divider sits above a 50 dp
 * NavigationBar, and its tabs come from BottomNavigationBar(canShowOfflineMode).items. The caller
 * owns the selection. It passes in the selected item and gets clicks back through a callback, so
 * this code keeps no state of its own. The isConstantOfflineMode flag switches the background,
 * divider, icon and label colours to an offline palette. Two previews render the bar 98 dp wide,
 * one in each palette.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.ui.screens.common.fontSizeResource

/**
 * A tab is highlighted by equality with selected. A click only reports the item to the callback,
 * so the highlight moves only after the caller recomposes with a new selected value.
 */
@Composable
internal fun BottomBar(
    selected: BottomNavigationBarItem,
    canShowOfflineMode: Boolean,
    isConstantOfflineMode: Boolean,
    onBottomNavigationItemClick: (BottomNavigationBarItem) -> Unit,
) {
    // Uses the same colour as the NavigationBar container, so the whole strip looks like one
    // block, including any area the 50 dp bar leaves uncovered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(
                    id = if (isConstantOfflineMode) R.color.offline_blue else R.color.navigation_bar_background,
                ),
            ),
    ) {
        // In offline mode the divider gets the background colour, so the shadow line blends into
        // the blue strip.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = colorResource(
                id = if (isConstantOfflineMode) R.color.offline_blue else R.color.navigation_bar_top_shadow,
            ),
        )
        NavigationBar(
            modifier = Modifier.height(50.dp).padding(horizontal = 4.dp, vertical = 0.dp),
            containerColor = colorResource(
                id = if (isConstantOfflineMode) R.color.offline_blue else R.color.navigation_bar_background,
            ),
        ) {
            // The tab list is rebuilt from canShowOfflineMode on each composition. The indicator
            // colour is transparent, so selection shows only through the icon and label tint.
            BottomNavigationBar(canShowOfflineMode).items.forEach { item ->
                val navigationBarItemColors = NavigationBarItemDefaults.colors(
                    indicatorColor = Color.Transparent,
                )
                NavigationBarItem(
                    selected = item == selected,
                    onClick = { onBottomNavigationItemClick(item) },
                    icon = {
                        Icon(
                            painter = painterResource(item.icon),
                            contentDescription = "",
                            modifier = Modifier.size(dimensionResource(R.dimen.navigation_bar_icon_size)),
                            tint = when (item == selected) {
                                // Selected tint is white in offline mode and textColorPrimary
                                // otherwise.
                                true -> colorResource(
                                    id = if (isConstantOfflineMode) R.color.white else R.color.textColorPrimary,
                                )

                                // Unselected tint is white50 in offline mode and
                                // inactive_navigation_icon otherwise. The label below repeats this
                                // same choice.
                                false -> colorResource(
                                    id = if (isConstantOfflineMode) R.color.white50 else R.color.inactive_navigation_icon,
                                )
                            },
                        )
                    },
                    modifier = Modifier.height(50.dp),
                    label = {
                        BoxWithConstraints {
                            // wrapContentWidth(unbounded = true) lets the text measure wider than
                            // its slot, and requiredWidth(maxWidth + 24.dp) fixes that width. For
                            // example, a 60 dp slot gives an 84 dp label, centred so it spills 12
                            // dp on each side. Longer text stays on one line because softWrap is
                            // false, and it ends in an ellipsis. Removing font padding keeps the
                            // line within the 50 dp item height.
                            Text(
                                text = stringResource(item.label),
                                modifier = Modifier
                                    .wrapContentWidth(unbounded = true)
                                    .requiredWidth(maxWidth + 24.dp),
                                color = when (item == selected) {
                                    true -> colorResource(
                                        id = if (isConstantOfflineMode) R.color.white else R.color.textColorPrimary,
                                    )

                                    false -> colorResource(
                                        id = if (isConstantOfflineMode) R.color.white50 else R.color.inactive_navigation_icon,
                                    )
                                },
                                fontSize = fontSizeResource(id = R.dimen.navigation_bar_tab_description_text_size),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false,
                                    ),
                                ),
                            )
                        }
                    },
                    colors = navigationBarItemColors,
                )
            }
        }
    }
}

/**
 * Shows the default palette at 98 dp width with OcrTab selected and the offline tab option off.
 */
@Preview(
    showBackground = true,
    widthDp = 98,
)
@Composable
private fun BottomBarPreview() {
    BottomBar(
        selected = BottomNavigationBarItem.OcrTab,
        canShowOfflineMode = false,
        isConstantOfflineMode = false,
        onBottomNavigationItemClick = { },
    )
}

/**
 * Same setup as the preview above, but with isConstantOfflineMode on, to show the offline colours.
 */
@Preview(
    showBackground = true,
    widthDp = 98,
)
@Composable
private fun OfflineBottomBarPreview() {
    BottomBar(
        selected = BottomNavigationBarItem.OcrTab,
        canShowOfflineMode = false,
        isConstantOfflineMode = true,
        onBottomNavigationItemClick = { },
    )
}
