package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * Header for the paywall: logos, a Skip action, the title and the description.
 */
@Composable
private fun InAppHeader(
    onSkip: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.margin_normal))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Box stacks its children, so both logos are centred on top of each other, with the
            // second image drawn over the first.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(colorResource(R.color.transparent)),
                contentAlignment = Alignment.Center
            ) {
                // Clearing semantics removes the logos from the accessibility tree entirely, so
                // screen readers skip them rather than announcing unlabelled images.
                Image(
                    painter = painterResource(R.drawable.logo_g2),
                    contentDescription = null,
                    modifier = Modifier.clearAndSetSemantics { }
                )
                Image(
                    painter = painterResource(R.drawable.logo_green_image),
                    contentDescription = null,
                    modifier = Modifier
                        .height(16.dp)
                        .clearAndSetSemantics { }
                )
            }
            // Skip shares the outer Box with the logos and is pinned to TopEnd, so it sits on the
            // logo row without pushing the logos off centre.
            Text(
                text = stringResource(R.string.skip),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {

                        // Every tap calls onSkip; nothing here stops repeated taps from calling it
                        // more than once.
                        onSkip()
                    },
                color = colorResource(R.color.inactiveButtonText),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
        }
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.margin_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) stretches the text across the rest of the row, so TextAlign.Center
            // centres it across the full width.
            Text(
                text = stringResource(R.string.subscribe_title),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.textColorPrimary),
                fontSize = 24.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
        // With a top padding of zero, the description sits directly under the title.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_normal),
                top = 0.dp,
                end = dimensionResource(R.dimen.margin_normal),
                bottom = dimensionResource(R.dimen.margin_small)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.subscribe_description),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.subtitle_gray_colour),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
