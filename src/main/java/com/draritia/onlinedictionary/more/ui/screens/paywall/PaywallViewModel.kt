/*
 * Drives a subscription paywall screen. It loads subscription products from the billing manager
 * and turns them into yearly and monthly price texts and a savings percentage, held in a StateFlow
 * of UI state. One-off events such as messages, links and closing the screen go out through a
 * channel. The isPremium and isYearly flags in the state choose which product and base plans are
 * priced, and handlers that change them call setupView to rebuild the prices from the cached
 * productItems. productItems is filled only by a successful product load, so until then price
 * building and subscribing do nothing.
 */
package com.draritia.onlinedictionary.more.ui.screens.paywall

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.core.inapp.billing.BillingException
import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.core.inapp.inapp.PurchaseFlowFailedException
import com.draritia.onlinedictionary.domain.premiumcontent.ProductDisplayModel
import com.draritia.onlinedictionary.domain.premiumcontent.isTrial
import com.draritia.onlinedictionary.more.R
import com.draritia.onlinedictionary.more.common.PriceFormatter
import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.usecases.GetOfflineDictionaryProductsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPendingPurchaseUseCase
import com.draritia.onlinedictionary.more.domain.usecases.SendPurchaseReceiptUseCase
import com.draritia.onlinedictionary.more.ui.screens.base.BaseViewModel
import com.draritia.onlinedictionary.more.ui.screens.common.ResourceProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PaywallViewModel(
    navigateToPremium: Boolean,
    private val trackerTag: TrackerTag,
    getOfflineDictionaryProductsUseCase: GetOfflineDictionaryProductsUseCase,
    private val sendPurchaseReceiptUseCase: SendPurchaseReceiptUseCase,
    private val premiumContentManager: GooglePremiumContentManager,
    private val resourceProvider: ResourceProvider,
    private val priceFormatter: PriceFormatter,
    private val analytics: Analytics,
    preferencesManager: AppPreferencesManager,
    sendPendingPurchaseUseCase: SendPendingPurchaseUseCase,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * The initial state wraps the result of the offline dictionary products use case; the price
     * fields keep their defaults until setupView runs.
     */
    private val _state =
        MutableStateFlow(
            PaywallScreenUIState(
                getOfflineDictionaryProductsUseCase.execute(),
            ),
        )
    val state: StateFlow<PaywallScreenUIState> = _state.asStateFlow()

    /**
     * Events go through a Channel consumed as a flow, so each event reaches one collector once,
     * unlike state, which keeps the latest value.
     */
    private val _event = Channel<PaywallScreenUIEvent>()
    val event: Flow<PaywallScreenUIEvent> = _event.receiveAsFlow()

    /**
     * Cache of the last loaded products; setupView and onSubscribeClicked find nothing to work
     * with while it is empty.
     */
    private var productItems: List<ProductDisplayModel> = emptyList()

    init {
        analytics.paywallViewed(trackerTag)
        // The paywall is marked as shown before any load completes, so it counts even if loading
        // fails.
        preferencesManager.wasPayWallShownBefore = true

        // Premium is set before the load starts so the first setupView picks the pro product and
        // its plans.
        if (navigateToPremium) {
            _state.update {
                it.copy(
                    isPremium = true,
                )
            }
        }

        getAdsFreeSubscriptionsProducts()

        // send any purchases that are still pending
        sendPendingPurchaseUseCase.execute().subscribeAndDispose(
        )
    }

    private fun getAdsFreeSubscriptionsProducts() {
        // On error, a message is sent only for PurchaseFlowFailedException; any other error leaves
        // the state as it was.
        premiumContentManager.getAvailableAdsFreeSubscriptionProducts().subscribeAndDispose(
            onError = {
                Log.d("products: ", "ERROR")
                if (it is PurchaseFlowFailedException) {
                    _event.trySend(PaywallScreenUIEvent.ShowMessage(R.string.error))
                }
            },
            onSuccess = { products ->
                Log.d("products: ", products.toString())
                productItems = products
                setupView()
            },
        )
    }

    private fun setupView() {
        val isPremium = state.value.isPremium
        // These ids are compared with basePlanId of each offer; the premium flag switches both ids
        // and the product SKU together.
        val yearlySkuPlan = if (isPremium) "pro1y" else "noads1y"
        val monthlySkuPlan = if (isPremium) "pro1m" else "noads1m"
        val product =
            if (isPremium) InAppProduct.PRO_PLAN_SUBSCRIPTION else InAppProduct.NO_ADS_SUBSCRIPTION

        // A missing product, base plan or pricing phase returns early and leaves the previous
        // prices in the state.
        val productWithPrices = productItems.firstOrNull {
            it.sku == product.sku
        } ?: return

        val yearlyPlan = productWithPrices.subscriptionOfferDetails
            ?.firstOrNull { it.basePlanId == yearlySkuPlan } ?: return

        val monthlyPlan = productWithPrices.subscriptionOfferDetails
            ?.firstOrNull { it.basePlanId == monthlySkuPlan } ?: return

        // For premium, the yearly price comes from the second pricing phase if there is one,
        // otherwise the first; non-premium always uses the first.
        val pricingYearly = yearlyPlan.pricingPhases.getOrNull(if (isPremium) 1 else 0)
            ?: yearlyPlan.pricingPhases.firstOrNull() ?: return

        val pricingMonthly = monthlyPlan.pricingPhases.firstOrNull() ?: return

        // The yearly price spread over 12 months, formatted in the yearly plan's currency for the
        // per-month hint.
        val priceAmount =
            (pricingYearly.priceAmount / 12).let {
                priceFormatter.format(it, pricingYearly.priceCurrency)
            }
        // Savings compared with paying monthly, for decimal prices: yearly 60.0 and monthly 10.0
        // give 60/12 = 5, then 1 - 5/10 = 0.5, so 50; toInt truncates, so 33.3 becomes 33.
        val discountPercent = ((1 - (pricingYearly.priceAmount / 12) / pricingMonthly.priceAmount) * 100).toInt()
        val yearlyPriceText = resourceProvider.getString(
            R.string.per_year,
            pricingYearly.formattedPrice,
        )
        val monthlyPriceText = resourceProvider.getString(
            R.string.per_month,
            pricingMonthly.formattedPrice,
        )
        // All texts and the Success data are written in one update, so collectors see them change
        // together.
        _state.update {
            it.copy(
                savedCostsPercentage = discountPercent,
                yearCost = yearlyPriceText,
                monthFromYearCost = "(${resourceProvider.getString(R.string.per_month, priceAmount)})",
                monthCost = monthlyPriceText,
                cancelAnytimeText = if (isPremium) {
                    // The premium cancel text names the price of the period currently selected,
                    // read from the state being updated.
                    resourceProvider.getString(
                        R.string.cancel_anytime_premium,
                        if (it.isYearly) yearlyPriceText else monthlyPriceText,
                    )
                } else {
                    resourceProvider.getString(R.string.cancel_anytime)
                },
                data = Resource.Success(
                    PaywallDataModel(
                        isYearlyPeriod = it.isYearly,
                        monthlyPlanPrice = pricingMonthly.priceAmount.toInt(),
                        yearlyPlanPriceFromMonth = (pricingYearly.priceAmount / 12).toInt(),
                        yearlyPlanPrice = pricingYearly.priceAmount.toInt(),
                    ),
                ),
            )
        }
    }

    /**
     * Loads the products again and shows their prices on the paywall menu screen. Data loaded
     * before stays in the state while loading and after an error.
     */
    fun loadPrice() {
        // The previous data is kept inside Loading so the screen can still show old prices.
        _state.update {
            it.copy(data = Resource.Loading(it.data.data))
        }
        // Unlike the load in init, every error here moves the state to Error, again keeping the
        // old data.
        premiumContentManager.getAvailableAdsFreeSubscriptionProducts().subscribeAndDispose(
            onError = {
                Log.d("products: ", "ERROR")
                _state.update { state -> state.copy(data = Resource.Error(state.data.data)) }
            },
            onSuccess = { products ->
                productItems = products
                setupView()
            },
        )
    }

    /**
     * Only stores the period; prices are rebuilt later by togglePrice or another setupView call.
     */
    fun selectYearPeriod(isYearly: Boolean) {
        _state.update {
            it.copy(isYearly = isYearly)
        }
    }

    /**
     * Rebuilds the prices for the period selected last.
     */
    fun togglePrice() {
        setupView()
    }

    /**
     * Stores the period and rebuilds the prices in one step, the same as selectYearPeriod followed
     * by togglePrice.
     */
    fun onPeriodClick(
        isYearly: Boolean,
    ) {
        _state.update {
            it.copy(isYearly = isYearly)
        }
        setupView()
    }

    /**
     * Switching plan type changes the SKU and base plans, so the prices are rebuilt.
     */
    fun onPremiumClicked(isPremium: Boolean) {
        _state.update {
            it.copy(isPremium = isPremium)
        }
        setupView()
    }

    fun onSubscribeClicked(mainInAppActivity: PaywallActivity) {
        val selectedProduct = if (state.value.isPremium) {
            InAppProduct.PRO_PLAN_SUBSCRIPTION
        } else {
            InAppProduct.NO_ADS_SUBSCRIPTION
        }
        // Returns without action if the products have not loaded yet.
        val productToPurchase = productItems.firstOrNull {
            it.sku == selectedProduct.sku
        } ?: return
        // Picks the offer by position, index 1 for yearly and 0 for monthly, rather than by base
        // plan id as setupView does.
        val subscriptionDetailsToPurchase = productToPurchase.subscriptionOfferDetails?.get(if (state.value.isYearly) 1 else 0)
        val purchaseDetailsObservable =
            premiumContentManager.purchaseAdsFreeSubscription(
                productToPurchase.productDetails,
                subscriptionDetailsToPurchase!!.offerToken,
                mainInAppActivity,
            )

        // The receipt is sent with the first purchase emitted, so success means both the purchase
        // and the receipt upload finished.
        val purchaseCompletable =
            purchaseDetailsObservable.flatMapCompletable {
                val sendPurchaseReceipt = SendPurchaseReceiptUseCase.Param(selectedProduct, it.first())
                sendPurchaseReceiptUseCase.execute(sendPurchaseReceipt)
            }

        // Every failure goes to analytics with its billing error code, if it has one; a user
        // cancel stops there without a message. On success the period, SKU and trial flag of the
        // chosen offer are recorded before the screen closes.
        purchaseCompletable.subscribeAndDispose(
            onError = {
                Log.e("products: ", it.message.toString())
                analytics.subscriptionSubmissionFailed((it as? BillingException)?.errorCode)
                if (it is BillingException.UserCanceled) return@subscribeAndDispose
                _event.trySend(PaywallScreenUIEvent.ShowMessage(R.string.error))
            },
            onSuccess = {
                analytics.subscriptionSubmitted(
                    if (state.value.isYearly) "12m" else "1m",
                    selectedProduct.sku,
                    subscriptionDetailsToPurchase.isTrial(),
                    trackerTag,
                )
                _event.trySend(PaywallScreenUIEvent.CloseScreen)
            },
        )
    }

    /**
     * Link events carry string resource ids, and the screen resolves the URL from them.
     */
    fun onTermsAndConditionsClick() {
        _event.trySend(
            PaywallScreenUIEvent.OpenLink(R.string.terms_url),
        )
    }

    fun onDataProtectionClick() {
        _event.trySend(
            PaywallScreenUIEvent.OpenLink(R.string.privacy_url),
        )
    }

    fun onAlreadySubscribedClick() {
        // Only records the tap and asks the screen to open subscription management; nothing is
        // restored here.
        analytics.purchaseRestorationTapped()
        _event.trySend(PaywallScreenUIEvent.ManageSubscriptions)
    }

    fun onSkipClick() {
        // Skipping closes the screen the same way a successful purchase does, but logs a separate
        // analytics event.
        analytics.paywallSkipped(trackerTag)
        _event.trySend(PaywallScreenUIEvent.CloseScreen)
    }
}
