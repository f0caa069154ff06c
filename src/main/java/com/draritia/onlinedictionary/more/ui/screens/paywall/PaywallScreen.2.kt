package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.draritia.onlinedictionary.more.R

// Lays out the scrollable content (header, plan pickers, pros and reviews) above the
// fixed subscribe area (subscribe button, cancel note and terms links).
@Composable
private fun PaywallScreenBody(
    onClose: () -> Unit,
    state: PaywallScreenUIState,
    onPlanPickerChanged: (Boolean) -> Unit,
    onPeriodChanged: (Boolean) -> Unit,
    onSubscribe: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onRefundClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.windowBackground))
    ) {
        // weight(1f) gives this box only the height left after the fixed 140.dp bottom column, so
        // the scrolling content never pushes the subscribe area off screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Padding sits inside the scrolling box, so the margin scrolls along with the content.
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_normal))
            ) {
                InAppHeader(onClose)
                // The plan switch appears only when the state allows it, but the period picker
                // below is always shown.
                if (state.isPlanPickerVisible) {
                    SwitchPlanPicker(state.isPremium, onPlanPickerChanged)
                }
                PlanPeriodPicker(
                    onChange = onPeriodChanged,
                    isYearly = state.isYearly,
                    saveLabel = stringResource(R.string.save, state.savedCostsPercentage),
                    yearPrice = state.yearCost,
                    monthFromYearPrice = state.monthFromYearCost,
                    monthPrice = state.monthCost
                )
                CardWithPros(state.isPremium)
                // The offline dictionaries list is shown only while the premium plan is selected.
                if (state.isPremium) {
                    DictionariesList(state.offlineItems)
                }
                CardWithReviews()
            }
        }
        // This column stays outside the scroll area and keeps a fixed height.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_small),
                    start = dimensionResource(id = R.dimen.margin_normal),
                    end = dimensionResource(id = R.dimen.margin_normal)
                )
                .height(140.dp)
        ) {
            SubscribeButton(onClick = onSubscribe, enabled = state.isPremium)

            CancelAnyTime(text = state.cancelAnytimeText)

            TermsAndPolicy(
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                onRefundClick = onRefundClick
            )
        }
    }
}
