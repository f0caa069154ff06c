package com.draritia.onlinedictionary.more.ui.screens.paywall

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.draritia.onlinedictionary.core.utils.manageSubscriptions
import com.draritia.onlinedictionary.core.utils.openLinkRes
import com.draritia.onlinedictionary.more.ui.screens.common.SingleEventEffect

// Collects the view model state and events, routes one-off events to toasts, links,
// subscription management or closing, and passes the screen's callbacks down to the body.
@Composable
fun PaywallScreen(
    viewModel: PaywallViewModel,
    onSubscribeClicked: () -> Unit,
    finish: () -> Unit,
) {
    // Delegated read, so the body recomposes whenever the state flow emits.
    val state by viewModel.state.collectAsState()
    // Used by the event handler for toasts, links and subscription management.
    val context = LocalContext.current
    com.draritia.onlinedictionary.more.ui.screens.common.SingleEventEffect { event ->
        when (event) {
            is PaywallScreenUIEvent.ShowMessage -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            // Closing is left to the caller's finish.
            PaywallScreenUIEvent.CloseScreen -> finish()
            is PaywallScreenUIEvent.OpenLink -> context.openLinkRes(event.url)
            PaywallScreenUIEvent.ManageSubscriptions -> context.manageSubscriptions()
        }
    }

    // Subscribing goes to the caller's onSubscribeClicked. All other actions go through the view
    // model, which responds via state or the events above.
    PaywallScreenBody(
        onSkip = { viewModel.onSkipClick() },
        state = state,
        isPremiumSelected = { viewModel.onPremiumClicked(it) },
        isYearlySelected = { viewModel.onPeriodClick(it) },
        onSubscribeClick = onSubscribeClicked,
        onTermsClick = { viewModel.onTermsAndConditionsClick() },
        onDataProtectionClick = { viewModel.onDataProtectionClick() },
        onAlreadySubscribedClick = { viewModel.onAlreadySubscribedClick() },
    )
}
