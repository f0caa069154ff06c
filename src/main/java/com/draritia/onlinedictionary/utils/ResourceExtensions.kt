/*
 * Looks up a string resource in the language of a given code, ignoring any region part.
 */
package com.draritia.onlinedictionary.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

fun Context.getLocalizedString(resId: Int, languageCode: String): String {
    val localizedConfiguration = Configuration(resources.configuration)
    // Only the part before the first hyphen is used, so "en-GB" looks up "en"; a code without a
    // hyphen is used whole.
    val locale = Locale(languageCode.substringBefore("-"))
    // This changes the process-wide default locale only for the duration of this lookup.
    val previousLocale = Locale.getDefault()
    Locale.setDefault(locale)
    try {
        localizedConfiguration.setLocale(locale)
        val localizedContext = createConfigurationContext(localizedConfiguration)
        return localizedContext.resources.getString(resId)
    } finally {
        // Runs even if the resource is missing, so the old default locale is restored in every
        // case.
        Locale.setDefault(previousLocale)
    }
}
