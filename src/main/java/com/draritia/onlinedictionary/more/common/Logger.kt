/*
 * Logs values, Intent extras and errors through Logger under one tag, with values at verbose level
 * and failures at error level.
 */
package com.draritia.onlinedictionary.more.common

import android.content.Intent
import com.orhanobut.logger.Logger

private const val TAG = "[DEBUG]"

fun Any.log() = Logger.t(TAG).v(toString())

/**
 * Yields null and logs nothing when the Intent has no extras.
 */
fun Intent.log() =
        extras?.keySet()?.forEach {
            Logger.t(TAG).v("KEY: $it,VALUE: ${extras?.get(it)}")
        }

fun Exception.log() = Logger.t(TAG).e(message ?: toString())

fun Throwable.log() = Logger.t(TAG).e(message ?: toString())

/*
* Shared functions for the code reduction purposes
*
* */
