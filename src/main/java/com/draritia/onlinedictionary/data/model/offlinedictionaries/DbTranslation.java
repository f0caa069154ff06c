package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

/**
 * Translation of an arab section. The arab stores only the id of the translation document; source
 * ("S") and target ("T") are filled from that document by OfflineResultsHelper.
 */
public class DbTranslation {

    @SerializedName("id")
    private String id;

    @SerializedName("S")
    private String source;

    @SerializedName("T")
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
