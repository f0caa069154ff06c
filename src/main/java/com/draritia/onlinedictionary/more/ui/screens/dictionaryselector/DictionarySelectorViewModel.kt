/*
 * Drives the dictionary selector screen: on creation it logs a page impression, then each emission
 * of download statuses rebuilds every row from the product list and publishes it through a state
 * flow the screen observes. Selecting a row sets the language pair from that dictionary.
 */
package com.draritia.onlinedictionary.more.ui.screens.dictionaryselector

import com.draritia.onlinedictionary.core.analytics.Analytics
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.models.firstLanguageCode
import com.draritia.onlinedictionary.more.domain.models.secondLanguageCode
import com.draritia.onlinedictionary.more.domain.usecases.GetOfflineDictionaryProductsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.ObserveOfflineDictionariesDownloadStatusesUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.SetLanguagePairUseCase
import com.draritia.onlinedictionary.more.ui.screens.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DictionarySelectorViewModel(
    private val getOfflineDictionaryProductsUseCase: GetOfflineDictionaryProductsUseCase,
    private val observeOfflineDictionariesDownloadStatusesUseCase: ObserveOfflineDictionariesDownloadStatusesUseCase,
    private val setLanguagePairUseCase: SetLanguagePairUseCase,
    analytics: Analytics,
) : BaseViewModel() {

    /**
     * Only this class writes the mutable flow; the screen reads the read-only view exposed as
     * state.
     */
    private val _state = MutableStateFlow(DictionarySelectorUIState())
    val state: StateFlow<DictionarySelectorUIState> = _state.asStateFlow()

    init {
        analytics.sendPageImpression(TrackerTag.ONLINE_LANGUAGES)

        loadData()
    }

    private fun loadData() {
        // Products are fetched anew inside each emission, so the rows match the latest statuses.
        observeOfflineDictionariesDownloadStatusesUseCase.execute().subscribeAndDispose { statuses ->
            val items = getOfflineDictionaryProductsUseCase.execute().map { dict ->
                DictionarySelectorRowViewModel(
                    offlineItem = dict,
                    isDownloaded = statuses[dict] == DictionaryDownloadStatus.DOWNLOADED,
                )
            }

            // update replaces only the items field, keeping the rest of the state.
            _state.update {
                it.copy(items = items)
            }
        }
    }

    /**
     * The dictionary's first language code becomes the source and the second becomes the target.
     */
    fun onDictionarySelected(offlineDictionary: OfflineDictionaryProduct) {
        setLanguagePairUseCase.execute(
            SetLanguagePairUseCase.Param(
                sourceLanguage = offlineDictionary.firstLanguageCode,
                targetLanguage = offlineDictionary.secondLanguageCode,
            )
        )
    }
}
