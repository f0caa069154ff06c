package com.couchbase.lite;

import java.util.List;

/** Stand-in for Couchbase Lite's ResultSet: the rows of an executed query. */
public class ResultSet {

    private final List<Result> results;

    ResultSet(List<Result> results) {
        this.results = results;
    }

    public List<Result> allResults() {
        return results;
    }
}
