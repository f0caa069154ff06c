/*
 * Unchecked exception with no message, built only by its default constructor.
 */
package com.draritia.onlinedictionary.support.language;

@SuppressWarnings("serial")
public class LanguageNotInstalledException extends RuntimeException {
}
