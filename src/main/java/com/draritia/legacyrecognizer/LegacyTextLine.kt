/*
 * One recognized line: its text, word elements and optional bounding box.
 */
package com.draritia.legacyrecognizer

import android.graphics.Rect

data class LegacyTextLine(
        val text: String,
        val elements: List<LegacyTextElement>,
        val boundingBox: Rect?
)
