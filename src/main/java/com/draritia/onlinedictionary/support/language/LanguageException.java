/*
 * Checked exception that carries only the message its caller passes in.
 */
package com.draritia.onlinedictionary.support.language;

public class LanguageException extends Exception {

    private static final long serialVersionUID = 1L;

    public LanguageException(String message) {
        super(message);
    }

}
