/*
 * Maps billing response codes to typed exceptions. Each known code has a singleton subclass, and
 * the top-level function converts a raw integer into one of them.
 */
package com.draritia.onlinedictionary.core.inapp.billing

/**
 * errorCode becomes the exception message, so a logged error shows the short label while code
 * keeps the numeric value.
 */
sealed class BillingException(val code: Int, val errorCode: String) : Exception(errorCode) {
    /**
     * Code 0 also maps to an exception object, so callers must check for Ok before treating the
     * result as a failure.
     */
    object Ok : BillingException(0, "ok")
    object UserCanceled : BillingException(1, "user_canceled")
    object ServiceUnavailable : BillingException(2, "service_unavailable")
    object BillingUnavailable : BillingException(3, "billing_unavailable")
    object ItemUnavailable : BillingException(4, "item_unavailable")
    object DeveloperError : BillingException(5, "developer_error")
    object GenericError : BillingException(6, "error")
    object ItemAlreadyOwned : BillingException(7, "item_already_owned")
    object ItemNotOwned : BillingException(8, "item_not_owned")
    object ServiceDisconnected : BillingException(-1, "service_disconnected")
    object FeatureNotSupported : BillingException(-2, "feature_not_supported")
    object ServiceTimeout : BillingException(-3, "service_timeout")
    object NetworkError : BillingException(12, "network_error")
    class Unknown(code: Int) : BillingException(code, "unknown_billing_error: $code")
}

/**
 * Matches the code against the listed values: 12 returns NetworkError, while an unlisted value
 * such as 9 falls through to Unknown(9), whose message is "unknown_billing_error: 9".
 */
fun mapBillingResponseToException(code: Int): BillingException {
    return when (code) {
        0 -> BillingException.Ok
        1 -> BillingException.UserCanceled
        2 -> BillingException.ServiceUnavailable
        3 -> BillingException.BillingUnavailable
        4 -> BillingException.ItemUnavailable
        5 -> BillingException.DeveloperError
        6 -> BillingException.GenericError
        7 -> BillingException.ItemAlreadyOwned
        8 -> BillingException.ItemNotOwned
        -1 -> BillingException.ServiceDisconnected
        -2 -> BillingException.FeatureNotSupported
        -3 -> BillingException.ServiceTimeout
        12 -> BillingException.NetworkError
        else -> BillingException.Unknown(code)
    }
}
