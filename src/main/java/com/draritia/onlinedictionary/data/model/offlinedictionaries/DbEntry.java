/*
 * Gson data class for one entry of the offline dictionary database, whose JSON uses single-letter
 * keys. H holds the headwords, o the order key, r the roms and c the cross references.
 * DbEntryToModelMapper reads only the roms.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DbEntry {

    /**
     * Has no SerializedName, as does parentId, so Gson matches these two by field name; they can
     * also be filled through their setters.
     */
    private String id;
    @SerializedName("H")
    private String headwords;
    /**
     * A primitive int, so a missing o key leaves it at 0.
     */
    @SerializedName("o")
    private int orderKey;
    @SerializedName("r")
    private List<DbRom> roms;
    @SerializedName("c")
    private List<String> crossReferences;

    private String parentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadwords() {
        return headwords;
    }

    public void setHeadwords(String headwords) {
        this.headwords = headwords;
    }

    public int getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(int orderKey) {
        this.orderKey = orderKey;
    }

    public List<DbRom> getRoms() {
        return roms;
    }

    public void setRoms(List<DbRom> roms) {
        this.roms = roms;
    }

    public List<String> getCrossReferences() {
        return crossReferences;
    }

    public void setCrossReferences(List<String> crossReferences) {
        this.crossReferences = crossReferences;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
