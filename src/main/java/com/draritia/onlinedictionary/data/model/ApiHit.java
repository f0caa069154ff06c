/*
 * Gson data class for one search hit from the online API. It holds a type hint, an open-dictionary
 * flag, a list of roms, one primary entry and a list of secondary entries. The JSON key names are
 * kept in public constants and reused in the field annotations.
 */
package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiHit {


    /**
     * Public so that code outside this class can use the same key strings that the annotations
     * below use.
     */
    public static final String TYPE = "type_hint";
    public static final String OPEN_DICT = "opendict";
    public static final String ROMS = "roms";
    public static final String PRIMARY_ENTRY = "primary_entry";
    public static final String SECONDARY_ENTRIES = "secondary_entries";

    @SerializedName(TYPE)
    @Expose
    private String type;
    @SerializedName(OPEN_DICT)
    @Expose
    private Boolean opendict;
    /**
     * Starts as an empty list, so when the key is missing from the JSON the field is an empty list
     * rather than null. The same holds for secondaryEntries.
     */
    @SerializedName(ROMS)
    @Expose
    private List<ApiRom> roms = new ArrayList<>();
    @SerializedName(PRIMARY_ENTRY)
    @Expose
    private ApiPrimaryEntry apiPrimaryEntry;
    @SerializedName(SECONDARY_ENTRIES)
    @Expose
    private List<ApiSecondaryEntry> secondaryEntries = new ArrayList<>();


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the boxed value as parsed, so it is null when opendict is absent.
     * ApiSecondaryEntry's getter, by contrast, turns null into false.
     */
    public Boolean getOpendict() {
        return opendict;
    }

    public void setOpendict(Boolean opendict) {
        this.opendict = opendict;
    }

    public List<ApiRom> getRoms() {
        return roms;
    }

    public void setRoms(List<ApiRom> roms) {
        this.roms = roms;
    }

    public ApiPrimaryEntry getApiPrimaryEntry() {
        return apiPrimaryEntry;
    }

    public void setApiPrimaryEntry(ApiPrimaryEntry apiPrimaryEntry) {
        this.apiPrimaryEntry = apiPrimaryEntry;
    }

    public List<ApiSecondaryEntry> getSecondaryEntries() {
        return secondaryEntries;
    }

    public void setSecondaryEntries(List<ApiSecondaryEntry> secondaryEntries) {
        this.secondaryEntries = secondaryEntries;
    }


}
