/*
 * Contract for writing plain text to the system clipboard, reading back filtered text and
 * registering clipboard change listeners.
 */
package com.draritia.onlinedictionary.utils

import android.content.ClipboardManager

interface PonsClipboardManager {

    fun setText(text : String)

    fun getFilteredText(): String

    fun setClipboardChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener)

    fun removeClipboardChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener)
}
