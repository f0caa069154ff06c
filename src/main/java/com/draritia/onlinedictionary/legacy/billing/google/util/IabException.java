package com.draritia.onlinedictionary.legacy.billing.google.util;

/**
 * Exception that carries the {@link IabResult} of a failed in-app billing operation.
 */
public class IabException extends Exception {
    //Store the Iab result object from the error.
    IabResult result;

    public IabException(IabResult result) {
        this(result, (Exception) null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult result, Exception cause) {
        super(result.getMessage(), cause);
        this.result = result;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return result;
    }
}
