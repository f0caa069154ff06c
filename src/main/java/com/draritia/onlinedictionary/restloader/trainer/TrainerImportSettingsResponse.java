/*
 * Pairs the HTTP status of a trainer import-settings request with the settings object received,
 * and derives a Status from the code in the constructor. The settings are stored as given,
 * whatever the status.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import com.draritia.onlinedictionary.trainer.TrainerImportSettings;

public class TrainerImportSettingsResponse
{
    public enum Status
    {
        /** This import was successful */
        SUCCESS,
        
        /** Given parameters are invalid */
        INVALID_PARAMETERS,
        
        /** API endpoint requires authorization */
        NOT_AUTHORIZED,
        
        /**
         * Also chosen for 500, which this response, unlike the export response, does not map to a
         * server error.
         */
        UNKNOWN_ERROR;
    }
    
    private Status mStatus;
    private int mHttpCode;
    private TrainerImportSettings mImportSettings;
    
    public TrainerImportSettingsResponse(int aHttpCode, TrainerImportSettings someSettings)
    {
        mHttpCode = aHttpCode;
        // Stored without checking the status, so callers should consult getStatus before relying
        // on it.
        mImportSettings = someSettings;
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
    
    public TrainerImportSettings getImportSettings()
    {
        return mImportSettings;
    }
}
