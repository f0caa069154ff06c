/*
 * Lists the screens that can lead to sign-in, each with the conversion path string it reports.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class LoginViewSource(val source: String) {
    SETTINGS("settings"),
    SUBSCRIPTION_PLAN_SELECTION("subscription plan selection"),
    REGISTER("register")
}
