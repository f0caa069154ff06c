/*
 * Reads a dimension resource and reuses its number as a font size, so a 14dp resource gives 14.sp.
 */
package com.draritia.onlinedictionary.more.ui.screens.common

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun fontSizeResource(@DimenRes id: Int): TextUnit {
    return dimensionResource(id = id).value.sp
}
