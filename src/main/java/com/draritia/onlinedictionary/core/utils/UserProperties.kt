/*
 * Defines fixed string values for user properties (account type, consent level, a yes/no flag and
 * permission status) as top-level constants.
 */
package com.draritia.onlinedictionary.core.utils

const val ACCOUNT_TYPE_ANONYMOUS = "anonymous"
const val ACCOUNT_TYPE_USER = "user"
const val ACCOUNT_TYPE_SUBSCRIBER = "subscriber"

const val CONSENT_TYPE_PARTIAL = "partial consent"
const val CONSENT_TYPE_FULL = "full consent"

const val LOVE_PROPERTY = "yes"
const val NO_LOVE_PROPERTY = "no"

const val PERMISSION_GRANTED = "granted"
const val PERMISSION_NOT_GRANTED = "not granted"
