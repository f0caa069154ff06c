/*
 * Holds a piece of recognized text with its box and block number; isSelected is mutable, so
 * selection changes the shared instance.
 */
package com.draritia.onlinedictionary.ocr

import android.graphics.Rect

data class TextFrame(
    val text: String,
    val boundingBox: Rect,
    val blockNumber: Int,
    var isSelected: Boolean = false
)
