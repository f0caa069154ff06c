/*
 * Refreshes purchase and subscription state at most about once a day. buildUseCase checks the
 * stored last-refresh timestamp and records the new one. It then runs purchase sync, subscription
 * renewal, the ads-free update and the owned-dictionary update, in that order. A failure in any
 * step is swallowed, so the later steps still run. After the chain completes, offline mode is
 * turned off if no offline dictionary is ready to use.
 */
package com.draritia.onlinedictionary.domain.usecases.main

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase
import com.draritia.onlinedictionary.domain.usecases.offline.GetRenewedDictionarySubscriptionsFromStoreUseCase
import com.draritia.onlinedictionary.domain.usecases.offline.SynchronizePurchasesUseCase
import com.draritia.onlinedictionary.domain.usecases.offline.UpdateUserOwnedOfflineDictionariesStateUseCase
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider
import io.reactivex.Completable
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class RefreshPremiumContentStateUseCase @Inject constructor(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val appPreferences: AppPreferences,
    private val dateTimeProvider: DateTimeProvider,
    private val offlineDictionariesProvider: OfflineDictionariesProvider,
    private val synchronizePurchasesUseCase: SynchronizePurchasesUseCase,
    private val getRenewedDictionarySubscriptionsFromStoreUseCase: GetRenewedDictionarySubscriptionsFromStoreUseCase,
    private val updateAdsFreeSubscriptionUseCase: UpdateAdsFreeSubscriptionUseCase,
    private val updateUserOwnedOfflineDictionariesStateUseCase: UpdateUserOwnedOfflineDictionariesStateUseCase
) : CompletableUseCase<RefreshPremiumContentStateUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    companion object {
        /**
         * Compared against whole days, which Duration.toDays truncates: 23 hours since the last
         * refresh counts as 0 and is skipped, while 25 hours counts as 1 and proceeds.
         */
        private const val MIN_REFRESH_INTERVAL_IN_DAYS = 1
    }

    override fun buildUseCase(params: Params): Completable {
        val lastRefreshTime = appPreferences.lastPremiumContentRefreshTime
        val currentDate = Instant.ofEpochMilli(dateTimeProvider.currentDate.time)

        // Skip the refresh if the last one happened less than the minimum interval ago, unless forced
        if (Duration.between(Instant.ofEpochMilli(lastRefreshTime), currentDate).abs()
                .toDays() < MIN_REFRESH_INTERVAL_IN_DAYS && !params.forceRefresh
        ) {
            return Completable.complete()
        }

        // Saved before the chain runs, so a refresh whose steps fail still blocks the next
        // unforced one for a day. Because of abs() above, a stored time in the future blocks it
        // too.
        appPreferences.lastPremiumContentRefreshTime = currentDate.toEpochMilli()

        // Each onErrorComplete turns an error from everything before it into completion, so the
        // next step and finally doOnComplete are still reached when a step fails.
        return synchronizePurchasesUseCase.execute()
            .onErrorComplete()
            .andThen(renewDictionarySubscriptions())
            .onErrorComplete()
            .andThen(updateAdsFreeSubscriptionUseCase.execute())
            .onErrorComplete()
            .andThen(updateUserOwnedOfflineDictionariesStateUseCase.execute())
            .onErrorComplete()
            .doOnComplete { updateOfflineModeState() }
    }

    /**
     * Hands every renewed subscription the store emits to the provider, and completes when the
     * store stream completes.
     */
    private fun renewDictionarySubscriptions(): Completable {
        return getRenewedDictionarySubscriptionsFromStoreUseCase.execute()
            .doOnNext { offlineDictionariesProvider.onDictionarySubscriptionRenewed(it) }
            .ignoreElements()
    }

    /**
     * Only ever turns offline mode off, never on, and only when the provider reports no
     * ready-to-use dictionaries.
     */
    private fun updateOfflineModeState() {
        if (!offlineDictionariesProvider.hasReadyToUseDictionaries()) {
            this.switchPreferencesToOnlineMode()
        }
    }

    private fun switchPreferencesToOnlineMode() {
        appPreferences.setIsInOfflineMode(false)
    }

    data class Params(val forceRefresh: Boolean)
}
