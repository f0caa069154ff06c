/*
 * Draws the More tab's title from string and colour resources, in weight 700 at 24sp with a 32sp
 * line height. MoreTopAppBar uses it as its title slot.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

@Composable
fun MoreTabTitle() =
    Text(
        text = stringResource(R.string.tab_more),
        color = colorResource(R.color.textColorPrimary),
        fontWeight = FontWeight.W700,
        fontSize = 24.sp,
        lineHeight = 32.sp
    )
