package com.couchbase.lite;

import java.util.Map;

/** Stand-in for Couchbase Lite's Result: one query row, its columns keyed as described in SelectResult. */
public class Result {

    private final Map<String, Object> columns;

    Result(Map<String, Object> columns) {
        this.columns = columns;
    }

    @SuppressWarnings("unchecked")
    public Dictionary getDictionary(String key) {
        Object value = columns.get(key);
        return value instanceof Map ? new Dictionary((Map<String, Object>) value) : null;
    }

    public String getString(String key) {
        Object value = columns.get(key);
        return value instanceof String ? (String) value : null;
    }
}
