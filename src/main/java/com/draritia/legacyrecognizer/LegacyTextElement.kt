/*
 * A single recognized word with its text and optional bounding box.
 */
package com.draritia.legacyrecognizer

import android.graphics.Rect

data class LegacyTextElement(
        val text: String,
        val boundingBox: Rect?
)
