/*
 * Maps the HTTP status code of a trainer export upload to a Status value once, in the constructor.
 * It keeps the raw code as well, so callers can branch on the enum and still inspect the exact
 * code.
 */
package com.draritia.onlinedictionary.restloader.trainer;

public class TrainerExportResponse
{
    public enum Status
    {
        /** Upload of this export is successful */
        SUCCESS,
        
        /**
         * Reported for HTTP 422.
         */
        INVALID_PARAMETERS,
        
        /** API endpoint requires authorization */
        NOT_AUTHORIZED,
        
        /** Server error */
        SERVER_ERROR,
        
        /**
         * Fallback for every code not handled explicitly, e.g. 403 or 404.
         */
        UNKNOWN_ERROR;
    }
    
    private Status mStatus;
    private int mHttpCode;
    
    public TrainerExportResponse(int aHttpCode)
    {
        mHttpCode = aHttpCode;
        switch (aHttpCode)
        {
            case 200:
                mStatus = Status.SUCCESS;
                break;
            case 401:
                mStatus = Status.NOT_AUTHORIZED;
                break;
            case 422:
                mStatus = Status.INVALID_PARAMETERS;
                break;
            case 500:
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
