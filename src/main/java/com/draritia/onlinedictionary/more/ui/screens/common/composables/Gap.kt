/*
 * Gap picks which side of a Spacer to fix from the scope it is called in. A Row gets a fixed width
 * and a Column a fixed height.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.Gap(width: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.width(width))
}

@Composable
fun ColumnScope.Gap(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(height))
}

/**
 * Size fixes both width and height, so the gap works in vertical and horizontal lazy lists.
 */
@Composable
fun LazyItemScope.Gap(size: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.size(size))
}
