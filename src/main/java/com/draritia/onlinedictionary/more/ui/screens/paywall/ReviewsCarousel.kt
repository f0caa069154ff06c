/*
 * Shows a fixed list of reviews, each a pair of string resource ids, in a horizontally scrolling
 * LazyRow. ReviewItem resolves the ids during composition and draws a centred card: a row of
 * stars, the review text, then the author name in a smaller gray font. Adding a review means
 * adding a text and author string pair to the list.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

/**
 * A user review: its text and the name it is signed with.
 */
private data class Review(
    @StringRes val text: Int,
    @StringRes val author: Int,
)

/**
 * List order is display order; three entries, each pointing at its own text and author strings.
 */
private val reviews = listOf(
    Review(R.string.paywall_review_text_1, R.string.paywall_review_author_1),
    Review(R.string.paywall_review_text_2, R.string.paywall_review_author_2),
    Review(R.string.paywall_review_text_3, R.string.paywall_review_author_3),
)

/**
 * Horizontally scrolling row of five-star user reviews.
 */
@Composable
fun ReviewsCarousel() {
    /**
     * contentPadding insets the first and last cards from the row edges, while spacedBy adds
     * margin_small between neighbours only. With each card also padded by margin_small inside, the
     * text of adjacent cards ends up three margins apart.
     */
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(dimensionResource(R.dimen.margin_small)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_small))
    ) {
        // No keys, so items are identified by their position in reviews.
        items(reviews) { review ->
            ReviewItem(review)
        }
    }
}

@Composable
private fun ReviewItem(review: Review) {
    // The 260dp width is fixed, so long reviews wrap into more lines rather than widen the card;
    // the inner padding takes its space from that width.
    Column(
        modifier = Modifier
            .width(260.dp)
            .padding(dimensionResource(R.dimen.margin_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The stars are decorative and hidden from accessibility.
        Row(modifier = Modifier.clearAndSetSemantics { }) {
            // Always five stars, whatever the review.
            repeat(5) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.colorPrimary)
                )
            }
        }
        // Review text sits 8dp below the stars at 14sp; the author line below is 12sp with a 4dp
        // gap, so the name reads as secondary.
        Text(
            text = stringResource(review.text),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.textColorPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(review.author),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.subtitle_gray_colour),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
    }
}
