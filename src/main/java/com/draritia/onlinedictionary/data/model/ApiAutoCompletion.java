package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One autocompletion hint: the label to show, the language of the hint and the value to search.
 */
public class ApiAutoCompletion {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getValue() {
        return value;
    }
}
