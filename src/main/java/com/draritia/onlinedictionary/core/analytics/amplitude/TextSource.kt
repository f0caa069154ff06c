/*
 * Names where the translated text came from, with the page source string sent on completion.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class TextSource(val source: String) {
    TEXT("text input"),
    FAVOURITE("favourite"),
    HISTORY("history")
}
