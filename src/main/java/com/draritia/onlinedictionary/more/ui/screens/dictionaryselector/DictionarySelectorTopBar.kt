/*
 * Builds the selector's top bar from a TopAppBar whose title slot takes the shared
 * downloadedDictionariesTitle lambda and whose navigation slot holds an icon button that forwards
 * taps to onCloseClick. The bar casts no shadow and sits 56dp below the top edge; the title text
 * is 24sp bold with a 32sp line height, in the primary text colour.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * Flat bar in the window background colour with the title and a close button.
 */
@Composable
fun DictionarySelectorTopBar(onCloseClick: () -> Unit) = TopAppBar(
    title = downloadedDictionariesTitle,
    modifier = Modifier.padding(top = 56.dp),
    navigationIcon = {
        IconButton(onClick = onCloseClick) {
            // The localised close label lets screen readers announce the button, and the tint
            // keeps the icon in the primary text colour.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.close),
                tint = colorResource(R.color.textColorPrimary)
            )
        }
    },
    backgroundColor = colorResource(id = R.color.windowBackground),
    elevation = 0.dp
)

/**
 * Title shown above the list of downloaded offline dictionaries.
 */
internal val downloadedDictionariesTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.offline_dictionaries_downloaded)
                , fontSize = 24.sp, fontWeight = FontWeight.W700, lineHeight = 32.sp
                , color = colorResource(R.color.textColorPrimary))
}
