package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.draritia.onlinedictionary.more.R

/**
 * Spinner centred in all the space it is given, shown in place of content that is loading.
 */
@Composable
fun ProgressIndicatorView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(id = R.color.colorPrimary)
        )
    }
}
