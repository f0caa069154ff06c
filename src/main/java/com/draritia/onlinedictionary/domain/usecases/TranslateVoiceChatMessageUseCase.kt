/*
 * Turns a chat message into a translation request: buildUseCase copies the text and both languages
 * from Params into fields, checks that none is empty, then asks OnlineDictionaryRepository for the
 * translation, passing the conversation history along, or returns a Single that fails with
 * IncorrectParametersException.
 */
package com.draritia.onlinedictionary.domain.usecases

import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase

import io.reactivex.Single

class TranslateVoiceChatMessageUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val onlineDictionaryRepository: OnlineDictionaryRepository
) : SingleUseCase<TranslateVoiceChatMessageUseCase.Params, String?>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    /**
     * Written by each buildUseCase call and read by areParamsPresentAndValid, which takes no
     * arguments of its own.
     */
    private var text: String? = null

    private var sourceLanguage: String? = null

    private var targetLanguage: String? = null

    override fun buildUseCase(params: Params): Single<String?> {

        this.text = params.text
        this.sourceLanguage = params.sourceLanguage
        this.targetLanguage = params.targetLanguage

        // Params declares non-null Strings, so only empty strings reach the error branch; for
        // example, text "hola", sourceLanguage "es" and targetLanguage "" make the Single emit
        // IncorrectParametersException on subscribe, and the repository is never called.
        return if (areParamsPresentAndValid()) {
            onlineDictionaryRepository.getTextTranslationForConversation(this.text,
                this.sourceLanguage, this.targetLanguage, params.conversationHistory)!!
        } else Single.error<String?>(IncorrectParametersException())!!
    }

    private fun areParamsPresentAndValid() =
        !(this.text.isNullOrEmpty() || this.sourceLanguage.isNullOrEmpty()
                || this.targetLanguage.isNullOrEmpty())

    data class Params(val text: String, val sourceLanguage: String, val targetLanguage: String,
                      val conversationHistory: List<String>)
}
