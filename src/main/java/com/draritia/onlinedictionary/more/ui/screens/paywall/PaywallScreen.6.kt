package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

// Card with a header row, a standard/premium badge row and the list of offline dictionary items.
@Composable
private fun DictionariesList(items: List<OfflineDictionaryProduct>) {
    // Elevation is zero, so the card stands out only by its background colour and rounded corners.
    Card(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_small))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
        backgroundColor = colorResource(R.color.cardViewBackground),
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxHeight(),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.margin_normal))
            ) {
                // The weight makes the header span the whole row, so the centred text is centred
                // across the card. A long translation is cut to one line with an ellipsis.
                Text(
                    text = stringResource(R.string.offline_list_header),
                    color = colorResource(R.color.textColorPrimary),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .weight(weight = 1f)
                )
            }
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 3.dp),
            ) {
                // The spacer's weight takes all free width, so both 60.dp badges sit at the end
                // edge, 3.dp in from the card.
                Spacer(Modifier.weight(weight = 1f))
                // standard
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(0.dp)
                        .width(60.dp)
                        .height(30.dp),
                ) {
                    // The label is limited to one line in a 60 by 30 dp box with no overflow rule.
                    // Longer text is cut off at the box edge rather than ellipsized.
                    Text(
                        text = stringResource(R.string.standard),
                        color = colorResource(R.color.textColorPrimary),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.W500,
                        maxLines = 1,
                    )
                }
                // premium
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(0.dp)
                        .width(60.dp)
                        .height(30.dp)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(color = colorResource(R.color.colorPrimary)),
                ) {
                    // The badge's rounded top corners come from the box above applying clip before
                    // background. Swap the two and the colour fills square corners again.
                    Text(
                        text = stringResource(R.string.premium),
                        color = Color.White,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.W500,
                        maxLines = 1,
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxHeight()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxHeight()
                ) {
                    // Rows are emitted in list order; an empty list leaves only the header and
                    // badge rows inside the card. Only the emitted rows matter here; the list that
                    // map returns is never used.
                    items.map { item ->
                        OfflineItemRow(moreItem = item) {}
                    }
                }
            }
        }
    }
}
