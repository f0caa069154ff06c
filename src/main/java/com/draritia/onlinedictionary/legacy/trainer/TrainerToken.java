/*
 * Pairs an access string with an expiry moment, built either from a JSON object's two fields or
 * directly from a Date. isValid checks the expiry against the current clock on each call, so a
 * token can become invalid while it is held.
 */
package com.draritia.onlinedictionary.legacy.trainer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainerToken {
    
    // ================================================================================================================
    
    private static final String TAG = "TrainerToken";
    
    // ================================================================================================================
    
    private String mToken;
    
    private Date mValidTo;
    
    // ================================================================================================================
    
    protected TrainerToken(String token, String validTo) {
        mToken = token;
        
        // Expects the offset in RFC 822 form such as "+0100". Text that does not match goes to the
        // catch below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        
        try {
            mValidTo = dateFormat.parse(validTo);
        } catch (ParseException exception) {
            // Using the construction time as the fallback makes isValid false from then on,
            // because the clock can no longer be strictly earlier than this moment.
            mValidTo = new Date();
        }
    }
    
    public TrainerToken(String token, Date validTo) {
        mToken = token;
        mValidTo = validTo;
    }
    
    // ================================================================================================================
    
    public String getToken() {
        return mToken;
    }
    
    public Date getValidTo() {
        return mValidTo;
    }
    
    public boolean isValid() {
        // The comparison is strict, so the token already counts as invalid at its exact expiry
        // millisecond.
        return System.currentTimeMillis() < mValidTo.getTime();
    }
    
    // ================================================================================================================
    
    @Override
    public String toString() {
        return String.format("%s: [ token = %s, valid to: %s ]", getClass().getSimpleName(), mToken, mValidTo);
    }
    
    // ================================================================================================================
    
    public static TrainerToken build(JSONObject json) {
        // getString throws JSONException for a missing key. The empty catch turns that into the
        // null return below, so callers must check for null.
        try {
            String token = json.getString("token");
            String validTo = json.getString("valid_to");
            
            return new TrainerToken(token, validTo);
        } catch (JSONException ignored) {
        }
        
        return null;
    }
}
