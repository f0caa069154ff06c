/*
 * Gson data class for a full-text-search row from the offline database. It holds an ancestor id
 * plus the source and target text, each in a normal and a simple form, along with the query that
 * produced the row.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import com.google.gson.annotations.SerializedName;

public class DbFtsResult {

    @SerializedName("A")
    private String ancestorId;
    /**
     * The keys differ only by case: upper-case S and T hold the source and target text, while
     * lower-case s and t hold the simple forms. Any renamed key must keep its case.
     */
    @SerializedName("T")
    private String targetText;
    @SerializedName("S")
    private String sourceText;
    @SerializedName("s")
    private String simpleSourceText;
    @SerializedName("t")
    private String simpleTargetText;
    /**
     * Has no SerializedName, so Gson fills it only from a JSON key named searchedQuery; otherwise
     * it is set through the setter. DbFtsToModelMapper passes it on to OfflineFtsResult.
     */
    private String searchedQuery;

    public String getAncestorId() {
        return ancestorId;
    }

    public void setAncestorId(String ancestorId) {
        this.ancestorId = ancestorId;
    }

    public String getTargetText() {
        return targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getSimpleSourceText() {
        return simpleSourceText;
    }

    public void setSimpleSourceText(String simpleSourceText) {
        this.simpleSourceText = simpleSourceText;
    }

    public String getSimpleTargetText() {
        return simpleTargetText;
    }

    public void setSimpleTargetText(String simpleTargetText) {
        this.simpleTargetText = simpleTargetText;
    }

    public String getSearchedQuery() {
        return searchedQuery;
    }

    public void setSearchedQuery(String searchedQuery) {
        this.searchedQuery = searchedQuery;
    }

}
