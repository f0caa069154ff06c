package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

// Draws one offline dictionary row: the tappable item with its source and
// translation flags and labels, followed by the cross and check icons.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OfflineItemRow(moreItem: OfflineDictionaryProduct, onItemClick: (OfflineDictionaryProduct) -> Unit) {
    Row(
        modifier = Modifier
            .clickable {
                // The cross and check boxes sit inside this clickable Row, so tapping them also
                // passes this product to onItemClick.
                onItemClick(moreItem)
            }
            .height(50.dp)
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.padding_small),
                end = 3.dp
            )
            .semantics{testTagsAsResourceId = true}
            .testTag("moreRow${moreItem.name}"),
        verticalAlignment = Alignment.CenterVertically,

    ) {
        // The label area gets whatever width is left after the two fixed 60dp boxes, so maxWidth
        // and every threshold below refer to that remaining width, not the screen width.
        BoxWithConstraints(modifier = Modifier.weight(1F)) {
            // Font size, spacing and arrow size shrink with the available width
            val fontSize = when {
                // For example, at maxWidth 170dp the text is 9sp, the spacing 4dp and the arrow
                // 14dp. At 210dp they are 12sp, 8dp and 24dp, because the arrow stops shrinking at
                // 200dp while the text keeps shrinking until 230dp.
                maxWidth < 160.dp -> 8.sp
                maxWidth < 180.dp -> 9.sp
                maxWidth < 230.dp -> 12.sp
                else -> 14.sp
            }
            val dynamicPadding = if (maxWidth < 200.dp) 4.dp else 8.dp
            val imageSize = when {
                maxWidth < 160.dp -> 12.dp
                maxWidth < 180.dp -> 14.dp
                maxWidth < 200.dp -> 20.dp
                else -> 24.dp
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag images keep their intrinsic size. Only the arrow is scaled by
                // imageSize.
                Image(painter = painterResource(id = moreItem.sourceFlag), contentDescription = "")
                Spacer(modifier = Modifier.width(dynamicPadding))
                // With one line and an ellipsis, long language names are cut short instead of
                // wrapping inside the 50dp row.
                Text(
                    text = stringResource(id = moreItem.source),
                    color = colorResource(id = R.color.textColorPrimary),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(dynamicPadding))
                Image(
                    painter = painterResource(id = R.drawable.arrows_both_way),
                    contentDescription = "",
                    modifier = Modifier.size(imageSize)
                )
                Spacer(modifier = Modifier.width(dynamicPadding))
                Image(painter = painterResource(id = moreItem.translationFlag), contentDescription = "")
                Spacer(modifier = Modifier.width(dynamicPadding))
                Text(
                    text =  stringResource(id = moreItem.translation),
                    color = colorResource(id = R.color.textColorPrimary),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(60.dp),
            ) {
                Image(painter = painterResource(id = R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center))
            }

        Box(modifier = Modifier
            .fillMaxHeight()
            .width(60.dp)
            .background(colorResource(id = R.color.pastelGreenBg))) {
            Image(painter = painterResource(id = R.drawable.checked),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center))
        }
    }
}
