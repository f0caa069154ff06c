package com.draritia.onlinedictionary.more.data.api.base

/**
 * Represents an exception when strange response from Api is given
 */
class ApiParseException(message: String) : Exception(message)
