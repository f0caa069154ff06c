package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.draritia.onlinedictionary.more.R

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

    // Each of these vals is assigned in every branch of the `when` below, so adding another
    // Resource subtype needs its own branch here or they are no longer definitely assigned.
    val uiState: PaywallDataModel?
    val loadingMessageResId: Int?
    val selectedYearlyPeriod: Boolean?
    val monthlyPlanPrice: Int?
    val yearlyPlanPriceFromMonth: Int?
    val yearlyPlanPrice: Int?
    when (val model = viewModelState.data) {
        is Resource.Loading -> {
            // Loading can still carry earlier data, but a non-null message id takes priority in
            // the layout, so that data stays hidden until the message is cleared.
            uiState = model.data
            loadingMessageResId = model.messageResId
            selectedYearlyPeriod = model.data?.isYearlyPeriod
            monthlyPlanPrice = model.data?.monthlyPlanPrice
            yearlyPlanPriceFromMonth = model.data?.yearlyPlanPriceFromMonth
            yearlyPlanPrice = model.data?.yearlyPlanPrice
        }
        is Resource.Error -> {
            uiState = model.data
            // An error shows no text of its own: the screen falls back to whatever data the error
            // carries, or to the empty state if it has none.
            loadingMessageResId = null
            selectedYearlyPeriod = model.data?.isYearlyPeriod
            monthlyPlanPrice = model.data?.monthlyPlanPrice
            yearlyPlanPriceFromMonth = model.data?.yearlyPlanPriceFromMonth
            yearlyPlanPrice = model.data?.yearlyPlanPrice
        }
        is Resource.Success -> {
            //Screen is ready, display loaded data.
            uiState = model.data
            loadingMessageResId = null
            // Success is expected to always carry data; `!!` throws NullPointerException if it
            // does not.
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
        // Check order matters: a loading message wins over data, and data wins over the empty
        // state.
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
            // The weight limits this column to the space left in the parent, so the picker scrolls
            // instead of overflowing.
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
                        // This branch runs only when uiState is non-null, and these `!!` also need
                        // the period flag and all three prices on it to be non-null. Prices are
                        // inserted with toString(), so no number or currency formatting happens
                        // here.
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

    // A constant key makes this run once per entry into composition, not on every recomposition.
    // It runs again if the screen leaves composition and comes back.
    LaunchedEffect(true) {
        viewModel.loadPrice()
    }

    //endregion
}

/**
 * Two selectable cards. The yearly card reports true and the monthly card reports false. The
 * selected one gets the primary colour on its border and label, and the other is grey.
 */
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
            // The badge sits at the end, above the yearly card. Only its top corners are rounded
            // so it joins the card's square top-end corner without a gap.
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
                // The box is a fixed 100 x 20 dp and the text keeps to one line, so longer badge
                // strings are clipped.
                Text(
                    text = badge,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            // topEnd is 0 dp so this corner lines up with the badge above it.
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
                    // weight(1f) lets the label take the leftover width, which pushes both prices
                    // to the end of the row. The label is shortened with an ellipsis first when
                    // space runs out.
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
                    // The two paddings add up, giving 1 dp at the start and 1 + 16 = 17 dp at the
                    // end.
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
            // The border and label colours are the inverse of the yearly card's, so exactly one
            // card is highlighted at a time.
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
