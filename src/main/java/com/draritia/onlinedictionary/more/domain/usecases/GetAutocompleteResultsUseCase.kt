/*
 * Fetches autocomplete suggestions for a typed query from the dictionary that matches the
 * currently selected source and target languages.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.models.AutocompleteResult
import com.draritia.onlinedictionary.more.domain.models.Dictionary
import com.draritia.onlinedictionary.more.domain.repositories.AutocompleteRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseParamUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetSourceLanguageUseCase
import com.draritia.onlinedictionary.more.domain.usecases.language.GetTargetLanguageUseCase

import io.reactivex.Single

class GetAutocompleteResultsUseCase(
  private val autocompleteRepository: AutocompleteRepository,
  private val getSourceLanguageUseCase: GetSourceLanguageUseCase,
  private val getTargetLanguageUseCase: GetTargetLanguageUseCase,
) : BaseParamUseCase<Single<List<AutocompleteResult>>, String>() {

  override fun buildUseCase(query: String): Single<List<AutocompleteResult>> {
    // An empty query returns an empty list with no language lookup or repository request. A query
    // of only spaces is not empty and still goes through.
    return if (query.isEmpty()) {
      Single.just(emptyList())
    } else {
      val sourceLanguage = getSourceLanguageUseCase.execute()
      val targetLanguage = getTargetLanguageUseCase.execute()
      // The language pair resolves to one dictionary whose code scopes the lookup. The languages
      // are read at build time, so a change affects only later calls.
      val dictionary = Dictionary.getDictionaryForLanguages(sourceLanguage, targetLanguage)
      autocompleteRepository.getAutocompletion(query, dictionary.code)
    }
  }
}
