/*
 * Gson data class for an Arabic section in the offline database JSON, with the header under key h
 * and the translations under key t. DbArabToModelMapper turns it into an ArabicSectionModel.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DbArab {

    @SerializedName("h")
    private String header;
    @SerializedName("t")
    private List<DbTranslation> translations;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<DbTranslation> getTranslations() {
        return translations;
    }

    public void setTranslations(List<DbTranslation> translations) {
        this.translations = translations;
    }
}
