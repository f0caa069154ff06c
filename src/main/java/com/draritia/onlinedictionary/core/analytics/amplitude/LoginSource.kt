/*
 * Maps the sign-in or sign-up method to the string sent as its event property.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class LoginSource(val source: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    EMAIL("email")
}
