package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * Title shown above the list of downloaded offline dictionaries.
 */
internal val downloadedDictionariesTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.offline_dictionaries_downloaded)
                , fontSize = 24.sp, fontWeight = FontWeight.W700, lineHeight = 32.sp
                , color = colorResource(R.color.textColorPrimary))
}
