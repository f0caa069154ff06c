/*
 * Singleton error carrying the no-internet-connection message resource for error views.
 */
package com.draritia.onlinedictionary.more.data.api.base

import com.draritia.onlinedictionary.more.R

object NoInternetConnectionException : BaseException(R.string.error_noInternetConnection_message)
