/*
 * Gson data class for the primary entry nested in an ApiHit. It reads the same type_hint, opendict
 * and roms keys, written here as literal strings.
 */
package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiPrimaryEntry {


    @SerializedName("type_hint")
    @Expose
    private String type;
    @SerializedName("opendict")
    @Expose
    private Boolean opendict;
    /**
     * Starts empty, so a missing roms key leaves an empty list instead of null.
     */
    @SerializedName("roms")
    @Expose
    private List<ApiRom> roms = new ArrayList<>();


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

}
