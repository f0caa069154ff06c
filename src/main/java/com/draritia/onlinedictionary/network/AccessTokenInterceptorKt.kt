@file:JvmName("AccessTokenInterceptorKt")

package com.draritia.onlinedictionary.network

/**
 * HTTP header names are case-insensitive; the interceptor and authenticator both use this name.
 */
const val AUTH_HEADER_KEY = "authorization"
