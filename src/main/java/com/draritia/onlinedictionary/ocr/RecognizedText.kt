/*
 * Holds the full recognized string with its blocks; the word count sums the words across all
 * blocks.
 */
package com.draritia.onlinedictionary.ocr

data class RecognizedText(
    val text: String,
    val blocks: List<RecognizedBlock>
) {
    fun getTotalWordCount(): Int {
        return blocks.flatMap { it.words }.size
    }
}
