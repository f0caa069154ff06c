package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dictionary section of the search response: its label (the dictionary name) and the language
 * blocks found in it.
 */
public class ApiV2LanguageTranslation {

    @SerializedName("label")
    @Expose
    private String label;

    /**
     * Each element goes through the registered ApiLanguageTranslationDeserializer.
     */
    @SerializedName("content")
    @Expose
    private ApiV1LanguageTranslation[] content;

    public String getLabel() {
        return label;
    }

    public ApiV1LanguageTranslation[] getContent() {
        return content;
    }
}
