/*
 * Builds the ordered entry list for the More screen. First it decides whether the user counts as
 * subscribed, from the ad-free check, active purchases, a cached preference on error, and a
 * pending purchase receipt. Then it filters a fixed item list by that flag, the login state and
 * whether the offline tab may be shown.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.data.preferences.AppPreferencesManager
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase
import com.draritia.onlinedictionary.more.ui.screens.more.MoreItem

import io.reactivex.Single

class GetMoreItemsUseCase(
  private val offlineRepository: OfflineRepository,
  private val appPreferences: AppPreferencesManager,
  private val getActivePurchasedSubscriptionsUseCase: GetActivePurchasedSubscriptionsUseCase,
  private val isNoAddsSubscriptionActiveUseCase: IsNoAddsSubscriptionActiveUseCase,
) : BaseUseCase<Single<List<MoreItem>>>() {

  override fun buildUseCase(): Single<List<MoreItem>> {
    // Example: no ad-free subscription plus one active purchase gives true; if the purchase lookup
    // fails, the cached ad-free flag is used instead. Errors from the first check are not caught.
    return isNoAddsSubscriptionActiveUseCase.execute()
      .flatMap { hasPremiumSubscription ->
        getActivePurchasedSubscriptionsUseCase.execute()
          .map { hasPremiumSubscription || it.isNotEmpty() }
          // Fall back to the cached ads-free state when subscriptions can't be fetched
          .onErrorResumeNext { Single.just(appPreferences.hasValidAdsFreeSubscription) }
      }
      .map { hasPremiumSubscription ->
        getMoreItems(
          isSubscribed = hasPremiumSubscription || offlineRepository.isPendingPurchaseReceiptAvailable,
          isLoggedIn = appPreferences.isLoggedToTrainer,
        )
      }
  }

  /**
   * Logged in shows LOGGED_AS and LOGOUT, otherwise LOGIN and REGISTER. Exactly one of PREMIUM or
   * MANAGE_PREMIUM appears, and only when the offline tab is allowed. Null slots are dropped, so
   * the rest keep this order.
   */
  private fun getMoreItems(isSubscribed: Boolean, isLoggedIn: Boolean) = listOfNotNull(
    MoreItem.LOGGED_AS.takeIf { isLoggedIn },
    MoreItem.LOGOUT.takeIf { isLoggedIn },
    MoreItem.LOGIN.takeIf { isLoggedIn.not() },
    MoreItem.REGISTER.takeIf { isLoggedIn.not() },
    MoreItem.PREMIUM.takeIf { isSubscribed.not() && appPreferences.canShowOfflineTab() },
    MoreItem.MANAGE_PREMIUM.takeIf { isSubscribed && appPreferences.canShowOfflineTab() },
    MoreItem.DELETE_HISTORY,
    MoreItem.SHOW_HISTORY,
    MoreItem.OFFLINE_MODE,
    MoreItem.USER_GUIDE,
    MoreItem.SHOW_TOAST,
    MoreItem.SEND_FEEDBACK,
    MoreItem.TELL_FRIEND,
    MoreItem.RATE_APP,
    MoreItem.MORE_APP,
    MoreItem.HELP,
    MoreItem.TERMS,
    MoreItem.PRIVACY,
    MoreItem.IMPRESSUM,
    MoreItem.CONSENT_MANAGEMENT,
  )

}
