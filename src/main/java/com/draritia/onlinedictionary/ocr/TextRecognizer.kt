/*
 * Defines recognition of an OcrPhoto for Latin, legacy and Chinese scripts on a given scheduler,
 * plus detection of the language of a string. All results are delivered as single-value reactive
 * results.
 */
package com.draritia.onlinedictionary.ocr

import io.reactivex.Scheduler
import io.reactivex.Single

private const val UNDEFINED_LANGUAGE = "und"

interface TextRecognizer {

    fun recognizeLatinScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>
    fun recognizeLegacyScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>
    fun recognizeChineseScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>

    fun recognizeLanguage(text: String): Single<String>

    /**
     * Compares the detected code with the undefined-language constant while ignoring case, so
     * "UND" also counts as undefined.
     */
    fun isLanguageUndefined(language: String): Boolean {
        return language.equals(UNDEFINED_LANGUAGE, true)
    }

}
