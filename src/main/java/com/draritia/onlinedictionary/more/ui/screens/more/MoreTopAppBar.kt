/*
 * Builds the More screen's top app bar with MoreTabTitle as its title. It uses the window
 * background colour and zero elevation, so no shadow is drawn, and it is padded 56dp from the top.
 */
package com.draritia.onlinedictionary.more.ui.screens.more

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.draritia.onlinedictionary.more.R

@Composable
fun MoreTopAppBar() = TopAppBar(
    title = { MoreTabTitle() },
    modifier = Modifier.padding(top = 56.dp),
    backgroundColor = colorResource(id = R.color.windowBackground),
    elevation = 0.dp
)
