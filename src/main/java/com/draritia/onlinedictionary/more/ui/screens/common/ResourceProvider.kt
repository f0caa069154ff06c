/*
 * Wraps a Context so callers can resolve string resources, either plain or formatted with
 * arguments, without holding the Context themselves.
 */
package com.draritia.onlinedictionary.more.ui.screens.common

import android.content.Context
import androidx.annotation.StringRes

class ResourceProvider(private val context: Context) {

    fun getString(
        @StringRes id: Int
    ): String = context.getString(id)

    fun getString(
        @StringRes id: Int,
        vararg args: Any
    ): String = context.getString(id, *args)
}
