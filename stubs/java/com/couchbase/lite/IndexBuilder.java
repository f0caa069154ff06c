package com.couchbase.lite;

/** Stand-in for Couchbase Lite's IndexBuilder: builds full-text index definitions. */
public final class IndexBuilder {

    private IndexBuilder() {}

    public static FullTextIndex fullTextIndex(FullTextIndexItem... items) {
        String[] properties = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            properties[i] = items[i].property;
        }
        return new FullTextIndex(properties);
    }
}
