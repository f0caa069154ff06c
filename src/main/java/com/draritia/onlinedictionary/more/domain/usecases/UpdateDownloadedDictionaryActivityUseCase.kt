/*
 * Rebuilds the offline repository's set of downloaded dictionaries and marks each one active or
 * expired. With no logged-in user it clears that set and completes at once. Otherwise it runs the
 * purchased-subscriptions query, then the free-dictionaries query, and pairs their results. Each
 * dictionary whose download status is DOWNLOADED then becomes an offline dictionary model. The set
 * is written as a side effect inside the stream, so it changes only once the returned Completable
 * is subscribed.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.firstLanguageCode
import com.draritia.onlinedictionary.more.domain.models.secondLanguageCode
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

import io.reactivex.Completable

class UpdateDownloadedDictionaryActivityUseCase(
    private val offlineRepository: OfflineRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val getActivePurchasedSubscriptionsUseCase: GetActivePurchasedSubscriptionsUseCase,
    private val getActiveFreeDictionariesUseCase: GetActiveFreeDictionariesUseCase,
) : BaseUseCase<Completable>() {

    override fun buildUseCase(): Completable {
        // In this branch the empty set is written as soon as buildUseCase runs, not when the
        // Completable is subscribed.
        if (!authorizationRepository.isUserLoggedIn) {
            offlineRepository.downloadedDictionaries = emptySet()
            return Completable.complete()
        }

        // Only the first active subscription is used. It applies to every downloaded dictionary
        // that has no matching free dictionary.
        return getActivePurchasedSubscriptionsUseCase.execute()
            .flatMap { subscriptions ->
                getActiveFreeDictionariesUseCase.execute()
                    .map { freeDictionaries -> subscriptions to freeDictionaries }
            }
            .flatMapCompletable { (subscriptions, freeDictionaries) ->
                val subscription = subscriptions.firstOrNull()
                // Entries with any status other than DOWNLOADED are left out of the rebuilt set.
                val downloadedDictionaries = offlineRepository.downloadStatuses
                    .filter { it.value == DictionaryDownloadStatus.DOWNLOADED }
                downloadedDictionaries.keys.map {
                    // A free dictionary matches when its productId is among this key's
                    // redeemCodes, and the first match wins.
                    val freeDictionary =
                        freeDictionaries.firstOrNull { freeDictionary -> freeDictionary.productId in it.redeemCodes }

                    // The product id joins the two codes with no separator, so first "de" and
                    // second "en" give "deen".
                    OfflineDictionaryModel.builder()
                        .setProductId(it.firstLanguageCode + it.secondLanguageCode)
                        .setStartDate(freeDictionary?.expiresAt ?: subscription?.startsAt)
                        .setEndDate(freeDictionary?.expiresAt ?: subscription?.expiresAt)
                        .setState(
                            if (subscription == null && freeDictionary?.isActive != true) {
                                // A dictionary is expired only when there is no subscription and
                                // the matched free dictionary is missing or inactive. Either one
                                // alone keeps it active.
                                OfflineDictionaryModel.State.EXPIRED
                            } else {
                                OfflineDictionaryModel.State.ACTIVE
                            }
                        )
                        .build()
                }
                    .also { offlineRepository.downloadedDictionaries = it.toSet() }
                Completable.complete()
            }
    }
}
