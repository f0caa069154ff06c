package com.draritia.onlinedictionary.more.data.api.base

import androidx.annotation.StringRes

/**
 * Base exception with error view displaying capabilities
 */
abstract class BaseException(@StringRes open val errorRes: Int) : Exception()
