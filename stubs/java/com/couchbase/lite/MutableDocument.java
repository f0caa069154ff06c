/*
 * Fills an unsaved document with plain values; unlike Couchbase Lite, saving records no revision.
 */
package com.couchbase.lite;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.UUID;

/** Stand-in for Couchbase Lite's MutableDocument: a new document with a generated id, filled before Database.save. */
public class MutableDocument extends Document {

    public MutableDocument() {
        super("-" + UUID.randomUUID(), new LinkedHashMap<String, Object>());
    }

    public MutableDocument setString(String key, String value) {
        data.put(key, value);
        return this;
    }

    public MutableDocument setBoolean(String key, boolean value) {
        data.put(key, value);
        return this;
    }

    public MutableDocument setDate(String key, Date value) {
        data.put(key, Dictionary.plain(value));
        return this;
    }

    public MutableDocument setArray(String key, MutableArray value) {
        data.put(key, Dictionary.plain(value));
        return this;
    }
}
