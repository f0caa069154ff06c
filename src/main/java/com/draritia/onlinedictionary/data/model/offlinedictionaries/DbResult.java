/*
 * Holds one offline database result as an id, a raw map of values and a value string, plus the
 * searched query, which is set separately after construction. Equality and hashing use only the
 * id, so a set of these keeps one result per id whatever the other fields hold.
 */
package com.draritia.onlinedictionary.data.model.offlinedictionaries;

import java.util.Map;

public class DbResult {

    private String id;
    private Map<String, Object> resultMap;
    private String value;
    private String searchedQuery;

    public DbResult(String id, Map<String, Object> resultMap, String value) {
        this.id = id;
        this.resultMap = resultMap;
        this.value = value;
    }

    public String getId() {
        return id;
    }


    public String getValue() {
        return value;
    }

    public Map<String, Object> getResultMap() {
        return resultMap;
    }

    /**
     * Both equals and hashCode need a non-null id; with a null id they throw NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DbResult) {
            return id.equals(((DbResult) obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getSearchedQuery() {
        return searchedQuery;
    }

    public void setSearchedQuery(String searchedQuery) {
        this.searchedQuery = searchedQuery;
    }
}
