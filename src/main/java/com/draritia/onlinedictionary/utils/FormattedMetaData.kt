/*
 * Holds two styled text parts, the main metadata and an entry note, with an empty value and a
 * check for whether a note exists.
 */
package com.draritia.onlinedictionary.utils

import android.text.Spannable
import android.text.SpannableString

data class FormattedMetaData(
    val mainMetaData: Spannable,
    val entryNote: Spannable,
) {
    /**
     * The note counts as present once it has at least one character, styled or not.
     */
    fun hasEntryNote() = entryNote.isNotEmpty()

    companion object {
        @JvmStatic
        fun empty() = FormattedMetaData(SpannableString(""), SpannableString(""))
    }
}
