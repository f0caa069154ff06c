/*
 * Holds the full recognized text together with its ordered text blocks.
 */
package com.draritia.legacyrecognizer

data class LegacyRecognizedText(
        val text: String,
        val textBlocks: List<LegacyTextBlock>
)
