/*
 * A two-option pill toggle in which the first label means not premium (false) and the second means
 * premium (true). The highlighted label is held in local state, and the `premium` argument only
 * sets its starting value on first composition. A tap passes the matching boolean to
 * `onPremiumClicked` and then moves the highlight to the tapped label.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R

@Composable
fun SwitchAnimatedButton(premium: Boolean, onPremiumClicked: (Boolean) -> Unit) {
    // List order carries the meaning: index 0 maps to false and index 1 to true, and options are
    // later matched by their label text.
    val states = listOf(stringResource(id = R.string.no_ads), stringResource(id = R.string.premium))
    var selectedOption by remember {
        // With premium = true, states[1] starts highlighted; with false, states[0] does.
        mutableStateOf(if (premium) states[1] else states[0])
    }
    // Reports the premium choice first, then updates the highlighted option
    val onSelectionChange = remember(states, onPremiumClicked) {
        { text: String ->
            if (text == states[0]) {
                onPremiumClicked(false)
            } else {
                // Any label other than the first counts as premium.
                onPremiumClicked(true)
            }
            // Writing this state recomposes the row, so the highlight moves after the caller has
            // been told.
            selectedOption = text
        }
    }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
    ) {
        // The inactive background plus 2dp padding forms the track, and the selected label is
        // painted on top of it.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(colorResource(id = R.color.inactiveButtonBackground))
                .padding(horizontal = 2.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            states.forEach { text ->

                val bgShape = RoundedCornerShape(24.dp)
                // Unselected labels use the track colour, so only the selected one stands out.
                val backgroundColor =
                    if (text == selectedOption) colorResource(id = R.color.animatedSwitchButton) else colorResource(
                        id = R.color.inactiveButtonBackground
                    )
                // Each label gets weight 1f, so the two share the width equally. Clipping comes
                // before clickable, so the touch ripple stays within the rounded shape.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .clip(bgShape)
                        .clickable {
                            onSelectionChange(text)
                        }
                        .background(backgroundColor)
                        .padding(horizontal = 26.dp, vertical = 12.dp),
                    text = text,
                    color = colorResource(id = R.color.textColorPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun SwitchAnimatedButtonPreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Starts the preview in the non-premium state with a callback that does nothing.
        SwitchAnimatedButton(false, onPremiumClicked = {
        })
    }

}
