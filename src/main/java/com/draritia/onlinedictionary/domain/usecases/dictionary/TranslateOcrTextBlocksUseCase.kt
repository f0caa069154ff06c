/*
 * Translates a list of text blocks by sending one repository request per block and combining the
 * translations into one list that keeps the order of the input blocks.
 */
package com.draritia.onlinedictionary.domain.usecases.dictionary

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.LanguagePair
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase
import io.reactivex.Single

class TranslateOcrTextBlocksUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val onlineDictionaryRepository: OnlineDictionaryRepository
) : SingleUseCase<TranslateOcrTextBlocksUseCase.Params, List<String>>(
    backgroundSchedulerProvider,
    uiSchedulerProvider
) {
    override fun buildUseCase(params: Params): Single<List<String>> {
        // Each block becomes a Single of its translated text, subscribed on the background
        // scheduler. singleOrError fails it if the repository emits no item or more than one.
        val translations = params.blocksToTranslate.map { block ->
            onlineDictionaryRepository.getTextTranslation(
                block,
                params.languagePair
            ).subscribeOn(backgroundSchedulerProvider.scheduler)
                .map { it.translation }
                .singleOrError()
        }

        // zip keeps source order, so element i is the translation of block i, and any single
        // failed request fails the whole list.
        return Single.zip(translations) { it.toList() as List<String> }
    }

    data class Params(
        val blocksToTranslate: List<String>,
        val languagePair: LanguagePair
    )
}
