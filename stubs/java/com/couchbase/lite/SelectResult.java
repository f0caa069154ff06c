package com.couchbase.lite;

/**
 * Stand-in for Couchbase Lite's SelectResult: all() selects the whole document under the data source's
 * name (the database name); expression(e) selects e's value under its property name ("id" for Meta.id).
 */
public final class SelectResult {

    /** Null for all(). */
    final Expression expression;

    private SelectResult(Expression expression) {
        this.expression = expression;
    }

    public static SelectResult all() {
        return new SelectResult(null);
    }

    public static SelectResult expression(Expression expression) {
        return new SelectResult(expression);
    }
}
