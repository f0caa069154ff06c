/*
 * Singleton error carrying the cannot-refresh-token message resource for error views.
 */
package com.draritia.onlinedictionary.more.data.api.base

import com.draritia.onlinedictionary.more.R

object SessionExpiredException : BaseException(R.string.error_cannotRefreshToken_message)
