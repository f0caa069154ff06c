package com.draritia.onlinedictionary.ocr

import android.graphics.Rect

/**
 * A word found on the photo with its bounds; selected follows the user's taps.
 */
data class RecognizedWord(
    val text: String,
    val bounds: Rect,
    var selected: Boolean = false
)
