/*
 * One recognized block: its lines, optional bounding box and combined text.
 */
package com.draritia.legacyrecognizer

import android.graphics.Rect

data class LegacyTextBlock(
        val lines: List<LegacyTextLine>,
        val boundingBox: Rect?,
        val text: String
)
