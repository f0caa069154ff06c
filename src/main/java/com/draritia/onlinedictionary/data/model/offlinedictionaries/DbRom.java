/*
 * Gson data class for a Roman section in the offline database JSON: key h holds the headword, f
 * the full headword and a the Arabic sections. DbRomToModelMapper maps these into a
 * RomanSectionModel.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DbRom {

    @SerializedName("h")
    private String headword;
    @SerializedName("f")
    private String headwordFull;
    @SerializedName("a")
    private List<DbArab> arabs;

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

    public List<DbArab> getArabs() {
        return arabs;
    }

    public void setArabs(List<DbArab> arabs) {
        this.arabs = arabs;
    }
}
