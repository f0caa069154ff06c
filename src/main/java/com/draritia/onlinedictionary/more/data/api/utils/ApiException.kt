/*
 * Holds the server's message code and the error codes parsed from an error body.
 */
package com.draritia.onlinedictionary.more.data.api.utils

data class ApiException(val messageCode: String, val errorCodes: List<String>)
