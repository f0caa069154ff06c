package com.couchbase.lite;

/** Stand-in for Couchbase Lite's FullTextIndexItem: a document property whose text a full-text index covers. */
public final class FullTextIndexItem {

    final String property;

    private FullTextIndexItem(String property) {
        this.property = property;
    }

    public static FullTextIndexItem property(String property) {
        return new FullTextIndexItem(property);
    }
}
