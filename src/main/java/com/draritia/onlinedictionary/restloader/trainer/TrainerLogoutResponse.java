/*
 * Translates the HTTP code of a trainer logout request into a Status in the constructor, and keeps
 * the raw code for callers.
 */
package com.draritia.onlinedictionary.restloader.trainer;

public class TrainerLogoutResponse
{
    public enum Status
    {
        /**
         * Logout successful
         */
        SUCCESS,
        
        /** Given token is not known by server */
        NO_SUCH_TOKEN,
        
        /** Server error */
        SERVER_ERROR,
        
        UNKNOWN_ERROR;
    }
    
    private Status mStatus;
    private int mHttpCode;
    
    public TrainerLogoutResponse(int aHttpCode)
    {
        mHttpCode = aHttpCode;
        switch (aHttpCode)
        {
            case 200:
                mStatus = Status.SUCCESS;
                break;
            // A 404 here means the server does not know the session token being logged out.
            case 404:
                mStatus = Status.NO_SUCH_TOKEN;
                break;
            // Only 503 counts as a server error; a 500 falls through to UNKNOWN_ERROR.
            case 503:
                mStatus = Status.SERVER_ERROR;
                break;
            
            default:
                mStatus = Status.UNKNOWN_ERROR;
        }
    }
    
    public int getHttpCode()
    {
        return mHttpCode;
    }
    
    public Status getStatus()
    {
        return mStatus;
    }
}
