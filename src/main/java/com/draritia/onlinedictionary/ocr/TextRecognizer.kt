package com.draritia.onlinedictionary.ocr

import io.reactivex.Scheduler
import io.reactivex.Single

interface TextRecognizer {

    fun recognizeLatinScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>
    fun recognizeLegacyScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>
    fun recognizeChineseScript(photo: OcrPhoto, backgroundScheduler: Scheduler): Single<RecognizedText>

    fun recognizeLanguage(text: String): Single<String>

    fun isLanguageUndefined(language: String): Boolean {
        // Matches "und" in any letter case as an undetermined language.
        return language.equals("und", true)
    }

}
