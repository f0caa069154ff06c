package com.draritia.onlinedictionary.more.ui.screens.paywall

import androidx.annotation.StringRes

/**
 * State of data that is being loaded. Loading and Error may still carry the data loaded before;
 * Success always carries it.
 */
sealed class Resource<T>(val data: T? = null) {

    class Loading<T>(
        data: T? = null,
        @StringRes val messageResId: Int? = null,
    ) : Resource<T>(data)

    class Error<T>(data: T? = null) : Resource<T>(data)

    class Success<T>(data: T) : Resource<T>(data)
}
