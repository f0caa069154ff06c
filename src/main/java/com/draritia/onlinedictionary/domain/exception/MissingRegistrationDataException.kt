/*
 * Marker subclass of BusinessException, told apart from its siblings only by its type.
 */
package com.draritia.onlinedictionary.domain.exception

class MissingRegistrationDataException : BusinessException()
