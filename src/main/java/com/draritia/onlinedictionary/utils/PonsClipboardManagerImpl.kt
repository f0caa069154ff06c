/*
 * Wraps the system clipboard service. Writes go out as plain text, and reads return the first
 * item's text only when the clip is plain text or HTML and passes a character filter; anything
 * else yields an empty string. Listeners pass straight through to the system service, so callers
 * must remove each listener they add.
 */
package com.draritia.onlinedictionary.utils

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

import java.util.regex.Pattern

class PonsClipboardManagerImpl(context: Context) : PonsClipboardManager {

    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * The whole text must be one or more characters, none of them a digit 1-9, a colon or a slash.
     */
    private val REGEX_DONT_HAVE_DIGIT_OR_COLON_OR_SLASH = "^[^1-9:\\/]+$"

    override fun setText(text: String) {
        val clip = ClipData.newPlainText("text/plain", text)
        clipboardManager.setPrimaryClip(clip)
    }

    override fun getFilteredText(): String {
        // If no usable clip exists this stays empty, and since the pattern needs at least one
        // character, an empty string is returned.
        var clipboardPaste = ""
        if (isTextClipAvailable()) {
            //Filtering the unwanted text from clipboard
            clipboardPaste =
                clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
                    ?: ""
        }
        val pattern = Pattern.compile(REGEX_DONT_HAVE_DIGIT_OR_COLON_OR_SLASH) // rejects digits 1-9, colons and slashes; 0 is allowed
        val matcher = pattern.matcher(clipboardPaste)

        if(matcher.matches())
            return clipboardPaste.toString()
        return ""
    }

    /**
     * Reading the clip is skipped unless a clip exists and its description lists plain text or
     * HTML.
     */
    private fun isTextClipAvailable() =
        clipboardManager.hasPrimaryClip() && clipHasAcceptedMimeType()

    private fun clipHasAcceptedMimeType(): Boolean {
        // A missing description counts as no accepted type rather than an error.
        val clipDescription = clipboardManager.primaryClipDescription ?: return false

        return clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                || clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)
    }

    override fun setClipboardChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener) {
        clipboardManager.addPrimaryClipChangedListener(listener)
    }

    override fun removeClipboardChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener) {
        clipboardManager.removePrimaryClipChangedListener(listener)
    }

}
