/*
 * An empty BusinessException subtype, so callers can catch this case on its own.
 */
package com.draritia.onlinedictionary.domain.exception;

public class LanguageDetectionFailedException extends BusinessException {

}
