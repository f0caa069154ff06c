package com.couchbase.lite;

import java.util.Map;

/** Stand-in for Couchbase Lite's Document: a saved document's id and a snapshot of its properties. */
public class Document extends Dictionary {

    final String id;

    Document(String id, Map<String, Object> data) {
        super(data);
        this.id = id;
    }
}
