package com.draritia.onlinedictionary.more.domain

import java.util.Locale

object UtilsTts {
    const val GOOGLE_TTS_ENGINE = "com.google.android.tts"
    private const val ISO_CODE_SEPARATOR = "_"

    /**
     * "pt_BR" becomes Locale("pt", "BR"). Codes with "-" and without "_", such as "zh-TW", are read
     * as language tags; other codes are passed whole as the language.
     */
    fun getLocaleFromLanguageIsoCode(languageIsoCode: String) = when {
        languageIsoCode.contains(ISO_CODE_SEPARATOR) -> {
            // Needs non-empty text on both sides of "_"; any parts after the second are ignored.
            val (language, region) = languageIsoCode.split(ISO_CODE_SEPARATOR.toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            Locale(language, region)
        }
        languageIsoCode.contains("-") -> Locale.forLanguageTag(languageIsoCode)
        else -> Locale(languageIsoCode)
    }
}
