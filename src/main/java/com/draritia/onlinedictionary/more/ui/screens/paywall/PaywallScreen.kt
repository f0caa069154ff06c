/*
 * Builds a Compose paywall that presents subscription plans and forwards user choices to a view
 * model. The first PaywallScreen collects the view model state, turns one-off events into toasts,
 * links, subscription management or closing, and passes lambdas to PaywallScreenBody.
 * PaywallScreenBody stacks a scrolling area (header, optional plan switch, period picker, feature
 * card, offline dictionary list for premium, reviews) above a fixed subscribe area. The second
 * PaywallScreen reads a Resource-wrapped model and shows a loading text, an empty text or only the
 * period picker, and it asks for prices once on entry. PlanPeriodPicker serves both screens and
 * receives every price as a preformatted string, while OfflineItemRow scales its text and arrow to
 * the width it gets.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.draritia.onlinedictionary.core.utils.manageSubscriptions
import com.draritia.onlinedictionary.core.utils.openLinkRes
import com.draritia.onlinedictionary.more.ui.screens.common.SingleEventEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.draritia.onlinedictionary.more.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import com.draritia.onlinedictionary.more.ui.screens.common.composables.StandardButton
import com.draritia.onlinedictionary.more.ui.screens.common.composables.SwitchAnimatedButton
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.draw.clip
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import androidx.annotation.StringRes
import androidx.compose.ui.semantics.semantics
import kotlin.collections.listOfNotNull
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

// Collects the view model state and events, routes one-off events to toasts, links,
// subscription management or closing, and passes the screen's callbacks down to the body.
@Composable
fun PaywallScreen(
    viewModel: PaywallViewModel,
    onSubscribeClicked: () -> Unit,
    finish: () -> Unit,
) {
    // collectAsState keeps collecting for as long as this composable is in composition, whatever
    // the lifecycle state; every new state value recomposes the body below.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The handler gets each emitted event and branches on its type: ShowMessage and OpenLink carry
    // data read from the event, while CloseScreen and ManageSubscriptions are matched by equality
    // as single values.
    com.draritia.onlinedictionary.more.ui.screens.common.SingleEventEffect(viewModel.event) { event ->
        when (event) {
            is PaywallScreenUIEvent.ShowMessage -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            // Closing is left to the caller's finish callback, so this screen works whether it
            // lives in an activity, a dialog or a navigation destination.
            PaywallScreenUIEvent.CloseScreen -> finish()
            is PaywallScreenUIEvent.OpenLink -> context.openLinkRes(event.url)
            // manageSubscriptions and openLinkRes are called on the composition's Context, so they
            // run with whatever context hosts this screen.
            PaywallScreenUIEvent.ManageSubscriptions -> context.manageSubscriptions()
        }
    }

    // The refund slot is wired to onAlreadySubscribedClick, and subscribing goes straight to the
    // caller's onSubscribeClicked without passing through the view model; every other action
    // becomes a view model call.
    PaywallScreenBody(
        onClose = { viewModel.onSkipClick() },
        state = state,
        onPlanPickerChanged = { viewModel.onPremiumClicked(it) },
        onPeriodChanged = { viewModel.onPeriodClick(it) },
        onSubscribe = onSubscribeClicked,
        onTermsClick = { viewModel.onTermsAndConditionsClick() },
        onPrivacyClick = { viewModel.onDataProtectionClick() },
        onRefundClick = { viewModel.onAlreadySubscribedClick() },
    )
}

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
    // The outer column fills the screen; its first child takes all leftover height through weight,
    // so the bottom subscribe block always stays on screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.windowBackground))
    ) {
        // weight comes before verticalScroll, so the scroll area gets a bounded height from the
        // column; without the weight, the scroll area would measure at full content height and
        // push the subscribe block below the screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_normal))
            ) {
                // The header comes first so the Skip action is at the top of the scrolled content
                // and scrolls away with it.
                InAppHeader(onClose)
                // The premium/standard switch is shown only when the state asks for it; its
                // checked value is isPremium, and its changes go to onPlanPickerChanged.
                if (state.isPlanPickerVisible) {
                    SwitchPlanPicker(state.isPremium, onPlanPickerChanged)
                }
                // The badge is the save string filled with the percentage, for example 50 gives
                // the save text with 50 inserted, and the three prices are shown exactly as the
                // state formats them.
                PlanPeriodPicker(
                    onSelect = onPeriodChanged,
                    isYearly = state.isYearly,
                    badge = stringResource(R.string.save, state.savedCostsPercentage),
                    yearPrice = state.yearCost,
                    monthFromYearPrice = state.monthFromYearCost,
                    monthPrice = state.monthCost
                )
                // The feature card reads isPremium, so switching plans changes both the features
                // listed and whether the dictionary card below appears.
                CardWithPros(state.isPremium)
                if (state.isPremium) {
                    // The dictionary comparison card is composed only while the premium plan is
                    // selected; an empty offlineItems list still shows its header and label rows.
                    DictionariesList(state.offlineItems)
                }
                CardWithReviews()
            }
        }
        // This block has a fixed 140.dp height and sits outside the scroll area, so the button,
        // the note and the links keep their place while the content above scrolls.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_small),
                    start = dimensionResource(id = R.dimen.margin_normal),
                    end = dimensionResource(id = R.dimen.margin_normal)
                )
                .height(140.dp)
        ) {
            // isPremium is passed as trial, so choosing the premium plan changes the button text
            // to the trial wording.
            SubscribeButton(onClick = onSubscribe, trial = state.isPremium)

            // The cancel note text comes prebuilt from the state instead of a string resource
            // here.
            CancelAnyTime(text = state.cancelAnytimeText)

            // The third link's handler arrives as onRefundClick and is passed on under the name
            // onAlreadySubscribedClick.
            TermsAndPolicy(
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                onAlreadySubscribedClick = onRefundClick
            )
        }
    }
}

/**
 * Draws three underlined, evenly spaced one-line links in the same style, each calling its own
 * callback; long translations are cut with an ellipsis instead of wrapping, which keeps the row
 * inside the fixed-height bottom block.
 */
@Composable
private fun TermsAndPolicy(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAlreadySubscribedClick: () -> Unit,
) {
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

/**
 * Shows the cancel note across the full row width through weight, centred, on at most two lines
 * with an ellipsis, with bottom padding separating it from the links.
 */
@Composable
private fun CancelAnyTime(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.margin_normal))
    ) {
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

/**
 * Draws a full-width primary-coloured button of the standard card height; trial picks the string
 * resource, for example true gives subscribe_trial_button and false gives subscribe_button.
 */
@Composable
private fun SubscribeButton(
    onClick: () -> Unit,
    trial: Boolean
) {
    Row(
        modifier = Modifier
            .padding(bottom = dimensionResource(id = R.dimen.margin_normal)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        StandardButton(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.standard_compose_card_height))
                .fillMaxWidth(),
            backgroundColor = colorResource(id = R.color.colorPrimary),
            borderColor = colorResource(id = R.color.colorPrimary),
            shape = RoundedCornerShape(
                dimensionResource(id = R.dimen.radius_normal)
            ),
            textColor = Color.White,
            textId = if (trial) R.string.subscribe_trial_button else R.string.subscribe_button,
            onClick = { onClick() }
        )
    }
}

/**
 * Wraps SwitchAnimatedButton in a full-width row, passing checked as its premium flag and
 * forwarding its change callback unchanged.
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
            premium = checked,
            onPremiumClicked = onCheckedChange
        )
    }
}

/**
 * Lays out the top of the paywall: a full-width box with the stacked logos centred and the Skip
 * text at its top-end corner, then a centred title and a grey description.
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
            // Both logo images sit in the same centred Box, so they are drawn on top of each other
            // rather than side by side; the second is sized to 16.dp high.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(colorResource(R.color.transparent)),
                contentAlignment = Alignment.Center
            ) {
                // clearAndSetSemantics with an empty block removes the decorative logos from the
                // accessibility tree, in line with their null content description.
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
            // Skip is aligned to TopEnd inside the same full-width Box as the logos, so it
            // overlays the corner without shifting the centred logos.
            Text(
                text = stringResource(R.string.skip),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {

                        // Tapping Skip only calls onSkip; in the screen above this becomes
                        // viewModel.onSkipClick.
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
            // weight(1f) stretches the text across the row, so TextAlign.Center centres it on the
            // screen rather than on its own width.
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
            // The description gets the same weight trick as the title, plus grey colour and
            // smaller type; with no maxLines it wraps freely.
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

// Card with a header row, a standard/premium badge row and the list of offline dictionary items.
@Composable
private fun DictionariesList(items: List<OfflineDictionaryProduct>) {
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
            // The header row has no fillMaxWidth, but the weighted text inside still takes the
            // width the card gives it, so the title is centred in the card.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.margin_normal))
            ) {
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
            // The Spacer pushes the two 60.dp labels to the right edge, and the 3.dp end padding
            // matches OfflineItemRow, so the labels sit exactly over the cross and check columns
            // of each item row.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 3.dp),
            ) {
                Spacer(Modifier.weight(weight = 1f))
                // standard
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(0.dp)
                        .width(60.dp)
                        .height(30.dp),
                ) {
                    // The standard label has no background, matching the plain cross column below
                    // it.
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
                    // The premium label sits on a primary-coloured tab with rounded top corners
                    // and a flat bottom, so it reads as the head of the check column below.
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
                    // Each product becomes one OfflineItemRow in list order, with a click handler
                    // that ignores the tapped item.
                    items.map { item ->
                        OfflineItemRow(moreItem = item) {}
                    }
                }
            }
        }
    }
}

/**
 * Wraps ReviewsCarousel in a card with the same shape, top margin, background and zero elevation
 * as the feature card, so the two cards look alike.
 */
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

/**
 * Lists plan features with check marks; for premium the rows are paywall_features_offline,
 * paywall_features_noAds and verified, for non-premium they are paywall_features_noAds,
 * no_interruptions and verified, so both cases show three rows in that order.
 */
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

        // mergeDescendants = true on the column makes accessibility services read all feature rows
        // as one node rather than one stop per line.
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.margin_small))
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // listOfNotNull has already dropped the null entries, so every value here is a real
            // string resource id.
            for (feature in listOfFeatures) {
                ProsCardItem(feature)
            }
        }
    }
}

/**
 * Draws one feature row: a checkmark hidden from accessibility through clearAndSetSemantics, then
 * the feature text on one line, cut with an ellipsis when too long.
 */
@Composable
private fun ProsCardItem(@StringRes textRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Image(
            painter = painterResource(id = R.drawable.checkmark),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clearAndSetSemantics {}
        )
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

/**
 * Paywall menu screen with Jetpack Compose.
 *
 * @param viewModel The screen's viewModel, used to read and write data displayed to the user.
 */
@Composable
fun PaywallScreen(
    viewModel: PaywallViewModel,
) {
    //region Variables

    val viewModelState by viewModel.state.collectAsStateWithLifecycle()

    // These vals are declared without values and each branch of the when assigns all six, so every
    // one is set before the layout reads it.
    val uiState: PaywallDataModel?
    val loadingMessageResId: Int?
    val selectedYearlyPeriod: Boolean?
    val monthlyPlanPrice: Int?
    val yearlyPlanPriceFromMonth: Int?
    val yearlyPlanPrice: Int?
    when (val model = viewModelState.data) {
        is Resource.Loading -> {
            // While loading, any data the Resource already carries is kept together with the
            // loading message; the layout below still gives the message priority over this data.
            uiState = model.data
            loadingMessageResId = model.messageResId
            selectedYearlyPeriod = model.data?.isYearlyPeriod
            monthlyPlanPrice = model.data?.monthlyPlanPrice
            yearlyPlanPriceFromMonth = model.data?.yearlyPlanPriceFromMonth
            yearlyPlanPrice = model.data?.yearlyPlanPrice
        }
        is Resource.Error -> {
            // An Error clears the loading message but keeps any data it carries, so the screen
            // shows the picker when data is present and the empty text when it is not.
            uiState = model.data
            loadingMessageResId = null
            selectedYearlyPeriod = model.data?.isYearlyPeriod
            monthlyPlanPrice = model.data?.monthlyPlanPrice
            yearlyPlanPriceFromMonth = model.data?.yearlyPlanPriceFromMonth
            yearlyPlanPrice = model.data?.yearlyPlanPrice
        }
        is Resource.Success -> {
            //Screen is ready, display loaded data.
            uiState = model.data
            // Success clears the loading message, so the layout below goes straight to the data
            // branch.
            loadingMessageResId = null
            // The Success branch reads its data with !!, so it expects a non-null model in that
            // case.
            selectedYearlyPeriod = model.data!!.isYearlyPeriod
            monthlyPlanPrice = model.data!!.monthlyPlanPrice
            yearlyPlanPriceFromMonth = model.data!!.yearlyPlanPriceFromMonth
            yearlyPlanPrice = model.data!!.yearlyPlanPrice
        }
    }

    //endregion

    //region Layout

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The checks run in this order: a loading message is shown even when data exists, null
        // data shows the empty_state text, and only otherwise is the picker drawn; for example, an
        // Error with null data ends up in the second branch.
        if (loadingMessageResId != null) {
            Box(
                modifier = Modifier
                    .weight(1f, true),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(loadingMessageResId),
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.margin_large))
                )
            }
        } else if(uiState == null) {
            // The empty text is centred in a weighted box that takes all leftover height, the same
            // way as the loading text above.
            Box(
                modifier = Modifier
                    .weight(1f, true),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.empty_state),
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.margin_large))
                )
            }
        } else {
            // weight(1f, true) makes the content column fill the remaining height, and
            // verticalScroll lets the picker scroll when the screen is short.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState())
            ) {
                Row {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.margin_normal))
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The picker reads the period and prices unwrapped with !!, which holds
                        // when the Success branch set them from its data; the badge here is a
                        // fixed string instead of a percentage.
                        PlanPeriodPicker(
                            isYearly = selectedYearlyPeriod!!,
                            onSelect = {
                                viewModel.selectYearPeriod(it)
                                viewModel.togglePrice()
                            },
                            monthPrice = stringResource(
                                R.string.paywall_period_month_menu,
                                monthlyPlanPrice!!.toString()
                            ),
                            badge = stringResource(R.string.paywall_period_best_saving_menu),
                            yearPrice = stringResource(
                                R.string.paywall_period_year_menu,
                                yearlyPlanPrice!!.toString()
                            ),
                            monthFromYearPrice = stringResource(
                                R.string.paywall_period_month_from_year_menu,
                                yearlyPlanPriceFromMonth!!.toString()
                            ),
                        )
                    }
                }
            }
        }
    }

    // With the constant key true, loadPrice runs once when this composable enters composition and
    // is not restarted by recomposition; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(true) {
        viewModel.loadPrice()
    }

    //endregion
}

/**
 * Draws two selectable cards, yearly and monthly, with a badge tab above the yearly one; tapping
 * the yearly card reports true and the monthly card reports false. isYearly sets the highlight,
 * for example false gives a grey border and label on the yearly card and a primary-coloured one on
 * the monthly card. The OptIn is needed because Material's Card with onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PlanPeriodPicker(
    onSelect: (Boolean) -> Unit,
    isYearly: Boolean,
    badge: String,
    yearPrice: String,
    monthFromYearPrice: String,
    monthPrice: String,
) {
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_normal)),
    ) {
        Column {
            // The 100.dp badge tab is aligned to the end and has only its top corners rounded, so
            // it sits on the yearly card's top-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(0.dp)
                    .width(100.dp)
                    .height(20.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp,
                        )
                    )
                    .background(colorResource(R.color.colorPrimary)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = badge,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            // The yearly card's top-end corner is square (topEnd = 0.dp), so it meets the badge
            // tab above without a gap.
            Card(
                onClick = { onSelect(true) },
                modifier = Modifier
                    .height(dimensionResource(R.dimen.standard_compose_card_height))
                    .fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 0.dp,
                    bottomStart = 8.dp,
                    bottomEnd = 8.dp,
                ),
                backgroundColor = colorResource(R.color.cardViewBackground),
                border = BorderStroke(
                    width = 1.dp,
                    color = if (isYearly) colorResource(R.color.colorPrimary)
                    else colorResource(R.color.gray)
                ),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.year),
                        color = if (isYearly) colorResource(R.color.colorPrimary)
                        else colorResource(R.color.gray),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = 12.dp
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The year price and the month-from-year price have only 1.dp of horizontal
                    // padding, so they sit next to each other at the end of the row.
                    Text(
                        text = yearPrice,
                        color = colorResource(R.color.textColorPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                horizontal = 1.dp
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The extra 16.dp end padding keeps the last text clear of the card's right
                    // border; two padding modifiers in a row add up.
                    Text(
                        text = monthFromYearPrice,
                        color = colorResource(R.color.textTranslationInactiveBackgroundColor),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                horizontal = 1.dp
                            )
                            .padding(
                                end = 16.dp
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The monthly card reuses the yearly layout with the colours swapped, has all corners
            // rounded and is pushed down by margin_normal from the yearly card.
            Card(
                onClick = { onSelect(false) },
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.margin_normal))
                    .height(dimensionResource(R.dimen.standard_compose_card_height))
                    .fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_normal)),
                backgroundColor = colorResource(R.color.cardViewBackground),
                border = BorderStroke(
                    width = 1.dp,
                    color = if (isYearly) colorResource(R.color.gray)
                    else colorResource(R.color.colorPrimary)
                ),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.month),
                        color = if (isYearly) colorResource(R.color.gray)
                        else colorResource(R.color.colorPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = 12.dp
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The monthly price has 16.dp padding on both sides because it is the only
                    // price in this row.
                    Text(
                        text = monthPrice,
                        color = colorResource(R.color.textColorPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(
                                horizontal = 16.dp
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

// Preview of the paywall screen: sample state and no-op callbacks passed to PaywallScreenBody.
@Preview(showBackground = true, widthDp = 370, showSystemUi = true)
@Composable
fun PaywallScreenPreview() {
    // isPremium is true here, so the preview shows the trial button text and the dictionary card
    // with one DE_EN row, and the 50 percent value fills the save badge.
    PaywallScreenBody(
        onSubscribe = { },
        state = PaywallScreenUIState(
            offlineItems = listOf(OfflineDictionaryProduct.DE_EN),
            isPremium = true,
            isYearly = true,
            savedCostsPercentage = 50,
            yearCost = "$50",
            monthFromYearCost = "$5",
            monthCost = "$10",
            cancelAnytimeText = "Cancel anytime"
        ),
        onPlanPickerChanged = {},
        onPeriodChanged = {},
        onTermsClick = {},
        onPrivacyClick = {},
        onRefundClick = {},
        onClose = {}
    )
}

// Draws one offline dictionary row: the tappable item with its source and
// translation flags and labels, followed by the cross and check icons.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OfflineItemRow(moreItem: OfflineDictionaryProduct, onItemClick: (OfflineDictionaryProduct) -> Unit) {
    // clickable is applied before padding, so the tap and ripple area covers the padded edges of
    // the 50.dp row; the test tag is the word moreRow followed by the item's name, so each product
    // gets its own tag.
    Row(
        modifier = Modifier
            .clickable {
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
        // The weighted box gets the row width minus the two 60.dp icon columns and its padding,
        // and maxWidth below is that remaining width.
        BoxWithConstraints(modifier = Modifier.weight(1F)) {
            // Font size, spacing and arrow size shrink with the available width
            val fontSize = when {
                // For example, a maxWidth of 170.dp gives 9.sp text, 4.dp gaps and a 14.dp arrow,
                // while 210.dp gives 12.sp text, 8.dp gaps and a 24.dp arrow.
                maxWidth < 160.dp -> 8.sp
                maxWidth < 180.dp -> 9.sp
                maxWidth < 230.dp -> 12.sp
                else -> 14.sp
            }
            // The gap threshold is 200.dp, not one of the font thresholds, so widths from 200.dp
            // to 229.dp get wide gaps with 12.sp text.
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
                // The flags are drawn at their own size; only the arrow between the two languages
                // is scaled by imageSize.
                Image(painter = painterResource(id = moreItem.sourceFlag), contentDescription = "")
                Spacer(modifier = Modifier.width(dynamicPadding))
                // Both language labels stay on one line and are cut with an ellipsis when the
                // shrunken font still does not fit.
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

            // The 60.dp cross column sits under the standard label of the card header.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(60.dp),
            ) {
                Image(painter = painterResource(id = R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center))
            }

        // The 60.dp check column has a pastel green background and sits under the premium label,
        // so the header tab and the column line up.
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
