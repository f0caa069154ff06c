/*
 * Gson data class for one Roman section of an online API entry. It holds an id, the headword in
 * plain, full and normalized forms, a word class with its untranslated form, and the nested Arabic
 * sections. Its headword, headwordFull and arabs fields match those of DbRom in the offline model.
 */
package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiRom {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("headword")
    @Expose
    private String headword;
    @SerializedName("headword_full")
    @Expose
    private String headwordFull;
    @SerializedName("headword_normalized")
    @Expose
    private String headwordNormalized;
    @SerializedName("wordclass")
    @Expose
    private String wordclass;
    /**
     * Has a getter but no setter, so it is filled only when the JSON is parsed.
     */
    @SerializedName("wordclass_untranslated")
    @Expose
    private String wordclassUntranslated;
    /**
     * Starts empty, so a missing arabs key gives an empty list rather than null.
     */
    @SerializedName("arabs")
    @Expose
    private List<ApiArab> arabs = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadword() {
        return headword;
    }

    public void setHeadword(String headword) {
        this.headword = headword;
    }

    public String getHeadwordFull() {
        return headwordFull;
    }

    public void setHeadwordFull(String headwordFull) {
        this.headwordFull = headwordFull;
    }

    public String getWordclass() {
        return wordclass;
    }

    public String getWordclassUntranslated() {
        return wordclassUntranslated;
    }

    public void setWordclass(String wordclass) {
        this.wordclass = wordclass;
    }

    public List<ApiArab> getArabs() {
        return arabs;
    }

    public void setArabs(List<ApiArab> arabs) {
        this.arabs = arabs;
    }

    public String getHeadwordNormalized() {
        return headwordNormalized;
    }

    public void setHeadwordNormalized(String headwordNormalized) {
        this.headwordNormalized = headwordNormalized;
    }
}
