package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * Each of the three labels is one underlined line that only forwards its click to the caller's
 * callback.
 */
@Composable
private fun TermsAndPolicy(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAlreadySubscribedClick: () -> Unit,
) {
    // The Row measures unweighted children in order, so a long first label can leave less width
    // for the later ones, which then show an ellipsis.
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.terms_of_use),
            color = colorResource(id = R.color.menuIcon),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(
                onClick = onTermsClick
            )
        )
        Text(
            text = stringResource(id = R.string.privacy_policy),
            color = colorResource(id = R.color.menuIcon),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(
                onClick = onPrivacyClick
            )
        )
        Text(
            text = stringResource(id = R.string.already_subscribed),
            color = colorResource(id = R.color.menuIcon),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(
                onClick = onAlreadySubscribedClick
            )
        )
    }
}

@Composable
private fun CancelAnyTime(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_normal))
    ) {
        // Modifier.weight(1f) stretches the Text to the full row width, so TextAlign.Center
        // centres it within the row; without it the Text would wrap its content and
        // Arrangement.Start would push it to the left edge. Longer text is cut after two lines
        // with an ellipsis.
        Text(
            text = text,
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W400,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
    }
}
