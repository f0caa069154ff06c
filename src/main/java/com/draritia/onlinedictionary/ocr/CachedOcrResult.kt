/*
 * Bundles a photo, its translation mode and text frames into one value.
 */
package com.draritia.onlinedictionary.ocr

data class CachedOcrResult(
    val photo: OcrPhoto,
    val translationMode: TranslationMode,
    val textFrames: List<TextFrame>
)
