/*
 * Turns a Retrofit HttpException's JSON error body into an ApiException with a message code and a
 * list of error codes.
 */
package com.draritia.onlinedictionary.more.data.api.utils

import com.google.gson.Gson
import retrofit2.HttpException

// Collects the constraint keys of the first validation error, or the plain message when there are none.
fun HttpException.getApiExceptions(): ApiException {
    val gson = Gson()
    // string() consumes the error body, so it cannot be read a second time.
    val errorBody = response()?.errorBody()?.string()

    // Invalid JSON throws inside runCatching, and a null body makes Gson return null. Both cases
    // fall back to an empty map.
    val errorBodyMap: Map<*, *> =
        runCatching { gson.fromJson(errorBody, Map::class.java) }.getOrNull() ?: emptyMap<Any?, Any?>()

    val messageCode: String? = errorBodyMap["messageCode"] as? String

    // Example: {"message":[{"children":[{"constraints":{"isEmail":"…"}}]}]} gives ["isEmail"].
    val errorCodes = mutableListOf<String>()
    (errorBodyMap["message"] as? List<*>)
        ?.firstOrNull()
        ?.let { it as? Map<*, *> }
        ?.get("children")
        ?.let { it as? List<*> }
        ?.firstOrNull()
        ?.let { it as? Map<*, *> }
        ?.get("constraints")
        ?.let { it as? Map<*, *> }
        ?.keys
        ?.filterIsInstance<String>()
        ?.toList()
        ?.let { errorCodes.addAll(it) }

    if (errorCodes.isEmpty()) {
        (errorBodyMap["message"] as? String)?.let {
            errorCodes.add(it)
        }
    }

    // A missing messageCode becomes an empty string.
    return ApiException(messageCode.orEmpty(), errorCodes)
}
