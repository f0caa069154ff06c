package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Couchbase Lite's MutableArray: a list of JSON-like values (Dictionary items become maps). */
public class MutableArray {

    final List<Object> data;

    @SuppressWarnings("unchecked")
    public MutableArray(List<?> data) {
        this.data = data == null ? new ArrayList<Object>() : (List<Object>) Dictionary.plain(data);
    }
}
