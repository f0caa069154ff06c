/*
 * Pairs one recognized text block's frame with the frames of the words inside it.
 */
package com.draritia.onlinedictionary.ocr

data class RecognizedBlock(
    val textFrame: TextFrame,
    val words: List<TextFrame>
)
