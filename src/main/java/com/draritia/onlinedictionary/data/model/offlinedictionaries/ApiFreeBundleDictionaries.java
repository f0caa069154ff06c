package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Free bundle dictionaries of the user, read from the "products" key.
 */
public class ApiFreeBundleDictionaries {

    @Expose
    @SerializedName("products")
    private List<ApiFreeBundleDictionary> dictionaries;

    public List<ApiFreeBundleDictionary> getDictionaries() {
        return dictionaries;
    }
}
