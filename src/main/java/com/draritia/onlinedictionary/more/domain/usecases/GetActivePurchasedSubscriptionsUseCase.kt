/*
 * Gives the signed-in user's purchased subscriptions that are not cancelled, as a Single from the
 * offline repository; logged-out users get an empty list.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.models.PurchasedSubscription
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

import io.reactivex.Single

class GetActivePurchasedSubscriptionsUseCase(
  private val offlineRepository: OfflineRepository,
  private val authorizationRepository: AuthorizationRepository,
) : BaseUseCase<Single<List<PurchasedSubscription>>>() {

  /**
   * The login state is read once, when this Single is built, so a later login needs a fresh call.
   * Repository errors pass through unchanged to the subscriber.
   */
  override fun buildUseCase(): Single<List<PurchasedSubscription>> {
    return when {
      authorizationRepository.isUserLoggedIn.not() ->
        Single.just(emptyList())
      else ->
        offlineRepository.purchasedSubscriptions
          .map { subscriptions ->
            subscriptions
              .filterNot { subscription -> subscription.isCancelled }
          }
    }
  }
}
