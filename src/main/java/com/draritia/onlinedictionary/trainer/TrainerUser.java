/*
 * Holds a trainer account profile: a numeric id plus gender, first and last name, locale, login
 * and email strings. The constructor sets all seven once, and the getters only read them.
 */
package com.draritia.onlinedictionary.trainer;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainerUser {
    private int     mId;
    private String  mGender;
    private String  mFirstName;
    private String  mLastName;
    private String  mLocale;
    private String  mLogin;
    private String  mEmail;
    
    public TrainerUser(int id, String gender, String firstName, String lastName, String locale, String login,
            String email) {
        mId = id;
        mGender = gender;
        mFirstName = firstName;
        mLastName = lastName;
        mLocale = locale;
        mLogin = login;
        mEmail = email;
    }

    public int getId() {
        return mId;
    }

    public String getGender() {
        return mGender;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getLocale() {
        return mLocale;
    }

    public String getLogin() {
        return mLogin;
    }

    public String getEmail() {
        return mEmail;
    }
    
    /**
     * Reads all seven keys. If any key is missing, or id cannot be read as an int, org.json throws
     * JSONException, the values read so far are dropped and null is returned, so callers must
     * check for null.
     */
    public static TrainerUser build(JSONObject object) {
        TrainerUser user = null;
        
        try
        {
            int    id         = object.getInt("id");
            String gender     = object.getString("gender");
            String firstName  = object.getString("first_name");
            String lastName   = object.getString("last_name");
            String locale     = object.getString("locale");
            String login      = object.getString("login");
            String email      = object.getString("email");
            
            // The user is built only after every key has been read, so a non-null result has all
            // seven fields taken from the JSON.
            user = new TrainerUser(id, gender, firstName, lastName, locale, login, email);
        }
        catch (JSONException e)
        {
        }
        
        return user;
    }
}
