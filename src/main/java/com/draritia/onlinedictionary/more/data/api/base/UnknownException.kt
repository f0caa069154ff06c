/*
 * Singleton error carrying the unknown-error message resource, used for unclassified failures.
 */
package com.draritia.onlinedictionary.more.data.api.base

import com.draritia.onlinedictionary.more.R

object UnknownException : BaseException(R.string.error_unknownError_message)
