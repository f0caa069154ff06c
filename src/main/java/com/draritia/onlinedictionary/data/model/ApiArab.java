package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model for one arab section of a rom: an optional header and its translations.
 */
public class ApiArab {

    @SerializedName("header")
    @Expose
    private String header;

    /**
     * Empty by default, so a missing "translations" key yields an empty list.
     */
    @SerializedName("translations")
    @Expose
    private List<ApiTranslation> translations = new ArrayList<>();

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<ApiTranslation> getTranslations() {
        return translations;
    }

    public void setTranslations(List<ApiTranslation> translations) {
        this.translations = translations;
    }
}
