package com.couchbase.lite;

import java.util.BitSet;

/**
 * Stand-in for Couchbase Lite's FullTextExpression: index(name).match(text) is true for the documents
 * that the named full-text index finds for the match text (see FullTextIndex for the syntax).
 */
public final class FullTextExpression {

    private final String indexName;

    private FullTextExpression(String indexName) {
        this.indexName = indexName;
    }

    public static FullTextExpression index(String name) {
        return new FullTextExpression(name);
    }

    public Expression match(final String query) {
        return new Expression() {
            @Override
            void check(Database.Store store) throws CouchbaseLiteException {
                store.fullTextIndex(indexName);
            }

            @Override
            Object evaluate(Query.Row row) throws CouchbaseLiteException {
                BitSet hits = (BitSet) row.cache.get(this);
                if (hits == null) {
                    hits = row.store.fullTextIndex(indexName).match(query);
                    row.cache.put(this, hits);
                }
                return hits.get(row.ordinal);
            }
        };
    }
}
