/*
 * Identifies a word the user picked by its text, its position and the number of its block.
 */
package com.draritia.onlinedictionary.ocr

data class SelectedWord(
    val text: String,
    val position: Int,
    val blockNumber: Int
)
