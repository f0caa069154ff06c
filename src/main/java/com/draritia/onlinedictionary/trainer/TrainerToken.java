/*
 * Holds a trainer session token together with the instant it stops being valid. build reads the
 * token and valid_to keys from a JSON object and passes the date text to the protected
 * constructor. The constructor parses it with Joda's ISO date-time format without milliseconds and
 * stores it as a java.util.Date, which isValid compares with the current clock.
 */
package com.draritia.onlinedictionary.trainer;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainerToken
{
    private static final String TAG = TrainerToken.class.getSimpleName();

    private String mToken;
    private Date mValidTo;

    protected TrainerToken(String token, String validTo)
    {
        mToken = token; 
        
        DateTimeFormatter parser = ISODateTimeFormat.dateTimeNoMillis();
        // The text needs a date, a T, a time with seconds and a zone offset or Z, and no fraction.
        // Text that does not match makes parseDateTime throw IllegalArgumentException, which build
        // does not catch, so it reaches build's caller.
        DateTime date = parser.parseDateTime(validTo);
        mValidTo = date.toDate();
    }
    
    public TrainerToken(String token, Date validTo)
    {
        mToken = token;
        mValidTo = validTo;
    }

    public String getToken()
    {
        return mToken;
    }

    public Date getValidTo()
    {
        return mValidTo;
    }
    
    public boolean isValid() {
        // The comparison is strict, so at the exact expiry millisecond the token already counts as
        // invalid.
        return System.currentTimeMillis() < mValidTo.getTime();
    }

    @Override
    public String toString()
    {
        return String.format("%s: [ token = %s, valid to: %s ]", getClass().getSimpleName(), mToken, mValidTo);
    }

    /**
     * Fetch TrainerToken object from JSONObject
     * 
     * @param object
     * @return TrainerToken object or null
     */
    public static TrainerToken build(JSONObject object)
    {
        TrainerToken token = null;

        try
        {
            String tokenValue = object.getString("token");
            String validTo = object.getString("valid_to");

            token = new TrainerToken(tokenValue, validTo);
        }
        catch (JSONException e)
        {
        }

        return token;
    }
}
