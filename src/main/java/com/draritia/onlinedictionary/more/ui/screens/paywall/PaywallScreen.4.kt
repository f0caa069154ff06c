package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.ui.screens.common.composables.StandardButton
import com.draritia.onlinedictionary.more.ui.screens.common.composables.SwitchAnimatedButton

/**
 * Full-width primary-colour subscribe button whose click is handed straight to onClick.
 */
@Composable
private fun SubscribeButton(
    onClick: () -> Unit,
    trial: Boolean
) {
    // Bottom margin spaces the button from whatever follows.
    Row(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.margin_normal)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Label and colours are fixed here; only the label changes, picking the trial text when
        // trial is true and the plain subscribe text otherwise.
        StandardButton(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.standard_compose_card_height))
                .fillMaxWidth(),
            buttonColor = colorResource(id = R.color.colorPrimary),
            borderColor = colorResource(id = R.color.colorPrimary),
            cornerRadius = RoundedCornerShape(
                dimensionResource(id = R.dimen.radius_normal)
            ),
            textColor = Color.White,
            textRes = if (trial) R.string.subscribe_trial_button else R.string.subscribe_button,
            onClick = { onClick() }
        )
    }
}

/**
 * Holds no state of its own: checked comes from the caller, and toggles are only reported through
 * onCheckedChange.
 */
@Composable
private fun SwitchPlanPicker(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SwitchAnimatedButton(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
