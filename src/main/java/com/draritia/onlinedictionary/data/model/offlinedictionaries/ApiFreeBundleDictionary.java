package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One free bundle dictionary of the user. A null expiry means it does not expire.
 */
public class ApiFreeBundleDictionary {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("expiresAt")
    private Date expiresAt;

    public String getId() {
        return id;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }
}
