package com.draritia.onlinedictionary.core.utils

import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Inserts a clickable span into the given text and sets the provided callback.
 */
fun Spannable.withClickableSpan(clickablePart: String, onClickListener: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }
    }

    // Only the first occurrence gets the span; if the part is absent, the text is left without any
    // span.
    val startIndex = indexOf(clickablePart)
    if (startIndex < 0) {
        return
    }

    setSpan(
        clickableSpan,
        startIndex,
        startIndex + clickablePart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
