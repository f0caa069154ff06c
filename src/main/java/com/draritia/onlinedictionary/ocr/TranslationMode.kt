/*
 * Names two translation modes, one for selected words and one automatic.
 */
package com.draritia.onlinedictionary.ocr

enum class TranslationMode {
    SELECTED_WORDS,
    AUTO
}
