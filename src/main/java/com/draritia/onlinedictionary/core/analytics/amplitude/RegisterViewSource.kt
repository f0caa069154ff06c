/*
 * Lists the screens that can lead to sign-up, each with the conversion path string it reports.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class RegisterViewSource(val source: String) {
    SETTINGS("settings"),
    SIGN_IN("signin")
}
