package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R
import kotlin.collections.listOfNotNull

@Composable
private fun CardWithReviews() {
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_small))
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.cardViewBackground),
        elevation = 0.dp,
    ) {
        ReviewsCarousel()
    }
}

@Composable
private fun CardWithPros(isPremium: Boolean) {
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_small))
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.cardViewBackground),
        elevation = 0.dp
    ) {
        // Offline is listed only for premium users, "no interruptions" only for non-premium ones
        val listOfFeatures = listOfNotNull(
            if (isPremium) R.string.paywall_features_offline else null,
            R.string.paywall_features_noAds,
            if (!isPremium) R.string.no_interruptions else null,
            R.string.verified,
        )

        // Merging descendants makes accessibility services treat the whole feature list as one
        // node, so a screen reader announces all rows together rather than row by row.
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.margin_small))
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list always holds three entries. Premium users see offline, noAds and verified;
            // others see noAds, no_interruptions and verified.
            for (feature in listOfFeatures) {
                ProsCardItem(feature)
            }
        }
    }
}

@Composable
private fun ProsCardItem(@StringRes textRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // The checkmark is decorative. A null description plus cleared semantics keep it out of
        // the merged announcement, so only the row text is read.
        Image(
            painter = painterResource(id = R.drawable.checkmark),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clearAndSetSemantics {}
        )
        // Each row is limited to one line and ellipsized, so a long translation is cut off on
        // screen, though its semantics still carry the full string.
        Text(
            text = stringResource(textRes),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .semantics(mergeDescendants = false) {},
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
