/*
 * Holds a registration outcome that the caller chooses directly, rather than one derived from an
 * HTTP code as in the other trainer responses.
 */
package com.draritia.onlinedictionary.restloader.trainer;

public class TrainerRegistrationResponse
{
    public enum Status
    {
        SUCCESS,
        LOGIN_TAKEN,
        EMAIL_TAKEN,
        SERVER_ERROR,
        UNKNOWN_ERROR;
    }
    
    private Status mStatus;
    
    public TrainerRegistrationResponse(Status aStatus)
    {
        mStatus = aStatus;
    }
    
    public Status getStatus()
    {
        return mStatus;
    }
}
