package com.draritia.onlinedictionary.ocr

/**
 * Recognized text counts as valid once it holds at least one letter; blanks, digits and stray
 * symbols alone are treated as no text found.
 */
class OcrResultsValidatorImpl : OcrResultsValidator {

    override fun isRecognizedTextValid(text: String): Boolean = text.any { it.isLetter() }
}
