/*
 * Keeps the search screen state in a StateFlow. Typed text goes through a debounced flow to the
 * autocomplete use case, and the results are written back into the state. The language pair is
 * read from use cases at creation and on every resume, and changeDirectionClick swaps and saves
 * it. Those paths rerun autocomplete for the current query at once, without waiting for the
 * debounce. An empty query clears the suggestions without calling the use case, and a failed
 * lookup also clears them.
 */
package com.draritia.onlinedictionary.more.ui.screens.search

import androidx.lifecycle.viewModelScope
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator
import com.draritia.onlinedictionary.more.domain.usecases.GetAutocompleteResultsUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetSourceLanguageUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetTargetLanguageUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.SetLanguagePairUseCase
import com.draritia.onlinedictionary.more.ui.screens.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SearchViewModel(
    private val getSourceLanguageUseCase: GetSourceLanguageUseCase,
    private val getTargetLanguageUseCase: GetTargetLanguageUseCase,
    private val setLanguagePairUseCase: SetLanguagePairUseCase,
    private val getAutocompleteResultsUseCase: GetAutocompleteResultsUseCase,
    private val crossModuleNavigator: CrossModuleNavigator
) : BaseViewModel() {
    /**
     * Separate from state.query so that only text edits feed the debounced lookup pipeline.
     */
    private val queryFlow = MutableStateFlow("")

    private val _state = MutableStateFlow(
        SearchUiState(
            sourceLanguage = getSourceLanguageUseCase.execute(),
            targetLanguage = getTargetLanguageUseCase.execute()
        )
    )
    val state = _state.asStateFlow()

    init {
        // Fetch autocomplete results once typing has paused
        queryFlow
            .debounce(300)
            .distinctUntilChanged()
            .onEach {
                getAutocompleteResults(it)
            }
            .launchIn(viewModelScope)
    }

    fun onResume() {
        _state.update {
            it.copy(
                sourceLanguage = getSourceLanguageUseCase.execute(),
                targetLanguage = getTargetLanguageUseCase.execute()
            )
        }
        // Refreshes suggestions right away, since the languages may have changed on another
        // screen.
        getAutocompleteResults(queryFlow.value)
    }

    fun changeDirectionClick() {
        // The swap must happen before the save, because the save reads the already-swapped state.
        _state.value = _state.value.copy(
            sourceLanguage = _state.value.targetLanguage,
            targetLanguage = _state.value.sourceLanguage
        )
        setLanguagePairUseCase.execute(
            SetLanguagePairUseCase.Param(
                _state.value.sourceLanguage.isoCode,
                _state.value.targetLanguage.isoCode
            )
        )
        // Runs after the new pair is saved, so a lookup that reads the stored languages uses the
        // new direction.
        getAutocompleteResults(queryFlow.value)
    }

    fun onQueryChange(query: String) {
        queryFlow.value = query
        // The query is stored at once so the text field shows every keystroke while the lookup
        // waits.
        _state.update { it.copy(query = query) }
    }

    private fun getAutocompleteResults(query: String) {
        if (query.isEmpty()) {
            _state.update { it.copy(autocompleteResults = listOf()) }
            return
        }
        // The first callback clears the suggestions, and the second stores the list it receives.
        getAutocompleteResultsUseCase.execute(query).subscribeAndDispose(
            {
                _state.update { it.copy(autocompleteResults = listOf()) }
            },
            { autocompleteResults ->
                _state.update {
                    it.copy(
                        autocompleteResults = autocompleteResults
                    )
                }
            }
        )
    }

    fun navigateToLanguageSelectorScreen(isSourceLanguage: Boolean) {
        // Only forwards the choice; this view model does not load the selected language itself.
        crossModuleNavigator.navigateToLanguageSelectorScreen(isSourceLanguage)
    }
}
