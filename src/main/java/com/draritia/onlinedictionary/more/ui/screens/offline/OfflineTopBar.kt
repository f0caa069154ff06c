/*
 * Builds the offline screen's top bar. OfflineTopBar invokes the offlineTopBar lambda, which draws
 * a flat TopAppBar on the window background and takes offlineTopBarTitle as its title slot.
 * offlineListBottomSpacer adds empty space after the last row of a lazy list.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * Flat top bar of the offline screen with the screen title.
 */
@Composable
internal fun OfflineTopBar() {
    // Invokes the stored lambda, so callers get an ordinary composable function.
    offlineTopBar()
}

internal val offlineTopBarTitle: @Composable () -> Unit =
    @Composable {
        Text(
            text = stringResource(R.string.offline_header),
            color = colorResource(R.color.textColorPrimary),
            fontSize = 24.sp,
            fontWeight = FontWeight.W700,
            lineHeight = 32.sp,
        )
    }

internal val offlineTopBar: @Composable () -> Unit =
    @Composable {
        // Only the top edge is padded, so the whole bar sits 56dp lower. Zero elevation keeps it
        // flat, with no shadow.
        TopAppBar(
            title = offlineTopBarTitle,
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 56.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            backgroundColor = colorResource(R.color.windowBackground),
            elevation = 0.dp,
        )
    }

// Empty space after the last list item
internal val offlineListBottomSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // The 64dp matches the bottom padding in OfflineScreenContent, which keeps the last rows
        // clear of the bottom bar.
        Spacer(modifier = Modifier.height(64.dp))
    }
