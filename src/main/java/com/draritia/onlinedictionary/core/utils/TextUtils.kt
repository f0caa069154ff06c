/*
 * Holds shared text constants and an extension that makes the first match of a substring in a
 * Spannable clickable.
 */
package com.draritia.onlinedictionary.core.utils

import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

object TextUtils {
    const val EMPTY_STRING = ""
    const val TAB = "\t"
    const val SPACE = " "
    const val NEWLINE = "\n"
    const val ONE_OR_MORE_WHITESPACE_REGEX = "\\s+"
    const val ONE_OR_MORE_SPACE_REGEX = " +"
    const val DOUBLE_NEW_LINE = "\n\n"
    const val MD5 = "MD5"
    const val OPENING_BRACKET_CHAR = '('
    const val CLOSING_BRACKET_CHAR = ')'
    const val OPENING_SQUARE_BRACKET = "["
    const val CLOSING_SQUARE_BRACKET = "]"
    const val SLASH = "/"
    const val COMMA = ","
}

/**
 * Inserts a clickable span into the given text and sets the provided callback.
 */
fun Spannable.withClickableSpan(clickablePart: String, onClickListener: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }
    }

    // Only the first occurrence is used; for "Tap here, here" and "here" the span covers indices 4
    // to 8.
    val startIndex = indexOf(clickablePart)
    // Text without the substring is left unchanged, with no span added.
    if (startIndex < 0) {
        return
    }

    // The exclusive bounds keep text inserted at either edge outside the clickable range.
    setSpan(
        clickableSpan,
        startIndex,
        startIndex + clickablePart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
