/*
 * Gson data class for a secondary entry of an ApiHit, with the same type hint, open-dictionary
 * flag and roms as ApiPrimaryEntry.
 */
package com.draritia.onlinedictionary.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ApiSecondaryEntry {


    @SerializedName("type_hint")
    @Expose
    private String type;
    @SerializedName("opendict")
    @Expose
    private Boolean opendict;
    @SerializedName("roms")
    @Expose
    private List<ApiRom> roms = new ArrayList<>();


    /**
     * Marked nullable because a missing type_hint key leaves the field null.
     */
    @Nullable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Treats an absent flag as false, so callers can unbox the result without checking for null.
     */
    public Boolean getOpendict() {
        return opendict != null ? opendict : false;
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
