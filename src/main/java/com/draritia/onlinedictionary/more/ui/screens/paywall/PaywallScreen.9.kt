package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

// Preview of the paywall screen: sample state and no-op callbacks passed to PaywallScreenBody.
@Preview(showBackground = true, widthDp = 370, showSystemUi = true)
@Composable
fun PaywallScreenPreview() {
    // The sample prices are literal strings, not formatted from productPackageMonth, so editing
    // one field leaves the others unchanged; keep them consistent by hand when adjusting the
    // preview.
    PaywallScreenBody(
        onBuyClick = { },
        state = PaywallScreenUIState(
            products = listOf(OfflineDictionaryProduct.DE_EN),
            isSubscription = true,
            isYearly = true,
            productPackageMonth = 50,
            priceFormatFull = "$50",
            priceFormatDiscount = "$5",
            priceFormatMonth = "$10",
            bottomText = "Cancel anytime"
        ),
        onSwitchPlan = {},
        onYearlyChanged = {},
        onTermsClick = {},
        onPolicyClick = {},
        onRestoreClick = {},
        onCloseClick = {}
    )
}
