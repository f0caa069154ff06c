/*
 * Unchecked root for domain errors, built with no message or cause.
 */
package com.draritia.onlinedictionary.domain.exception

abstract class BusinessException : RuntimeException()
