package com.couchbase.lite;

import java.util.LinkedHashMap;

/** Stand-in for Couchbase Lite's MutableDictionary: a Dictionary that can be filled. */
public class MutableDictionary extends Dictionary {

    public MutableDictionary() {
        super(new LinkedHashMap<String, Object>());
    }

    public MutableDictionary setString(String key, String value) {
        data.put(key, value);
        return this;
    }
}
