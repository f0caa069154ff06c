/*
 * Gives the free offline dictionaries that are active for a signed-in user, read from the offline
 * repository's free bundle.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.SingleUseCase

import io.reactivex.Single

class GetActiveFreeDictionariesUseCase(
  private val offlineRepository: OfflineRepository,
  private val authorizationRepository: AuthorizationRepository,
) : SingleUseCase<List<FreeOfflineDictionary>>() {

  /**
   * Inactive entries are dropped, then duplicates are removed by equality, keeping the first
   * occurrence.
   */
  override fun buildUseCase(): Single<List<FreeOfflineDictionary>> {
    return when {
      // Logged-out users get an empty list, and the free bundle is not queried. The login state is
      // read when the Single is built, not when it is subscribed.
      authorizationRepository.isUserLoggedIn.not() ->
        Single.just(emptyList())
      else ->
        offlineRepository.freeBundleDictionaries
          .map { dictionaries ->
            dictionaries
              .filter { dictionary -> dictionary.isActive }
              .distinct()
          }
    }
  }

}
