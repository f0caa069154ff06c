// Stand-in for the OneTrust headless consent SDK: the result handed to OTCallback.
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String message;

    public OTResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "OTResponse{" + message + "}";
    }
}
