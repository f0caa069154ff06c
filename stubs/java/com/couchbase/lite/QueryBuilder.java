package com.couchbase.lite;

/** Stand-in for Couchbase Lite's QueryBuilder: select(...) starts a query. */
public final class QueryBuilder {

    private QueryBuilder() {}

    public static Query select(SelectResult... results) {
        return new Query(results);
    }
}
