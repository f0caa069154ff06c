/*
 * Parses every header string into cookies and returns the value of the first case-insensitive name
 * match, or null.
 */
package com.draritia.onlinedictionary.data.utils

import java.net.HttpCookie

fun List<String>.extractCookieValue(cookieName: String): String? {
        val httpCookies = mutableListOf<HttpCookie>()
        forEach { httpCookies.addAll(HttpCookie.parse(it)) }
        return httpCookies.firstOrNull { cookie -> cookie.name.equals(cookieName, ignoreCase = true) }?.value
}
