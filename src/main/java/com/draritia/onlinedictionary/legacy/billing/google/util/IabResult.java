package com.draritia.onlinedictionary.legacy.billing.google.util;

/**
 * Outcome of an in-app billing operation, with the message describing it.
 */
public class IabResult {
    private final String message;

    public IabResult(int response, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
