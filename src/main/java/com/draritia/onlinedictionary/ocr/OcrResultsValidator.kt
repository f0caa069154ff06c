/*
 * Decides whether recognised text is acceptable, as a single-method interface.
 */
package com.draritia.onlinedictionary.ocr

fun interface OcrResultsValidator {
  fun isRecognizedTextValid(text: String): Boolean
}
