/*
 * Singleton error carrying the time-out message resource for error views.
 */
package com.draritia.onlinedictionary.more.data.api.base

import com.draritia.onlinedictionary.more.R

object NotRespondingException : BaseException(R.string.error_timeOut_message)
