package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One translation line of an arab: the source text and its target text, with the id the
 * pronunciation and favorites use to refer to it.
 */
public class ApiTranslation {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("target")
    @Expose
    private String target;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
