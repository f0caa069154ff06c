/*
 * Parses a timestamp string with a numeric zone offset into a Date.
 */
package com.draritia.onlinedictionary.more.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.toDate() : Date {
    // Drops the colon in a trailing offset, so +02:00 becomes +0200, the form the Z pattern letter
    // accepts.
    val clearDate = replace(":(\\d{2})$".toRegex(), "$1")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(clearDate) ?: throw IllegalArgumentException("Invalid date format")
}
