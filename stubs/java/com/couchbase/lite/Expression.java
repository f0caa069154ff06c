/*
 * Builds query conditions as objects that Query.execute evaluates against one document at a time.
 * check runs before the scan, so a missing full-text index fails before any document is tested.
 * like compiles its pattern once and keeps it in the row cache for the rest of that execution.
 */
package com.couchbase.lite;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Couchbase Lite's Expression: a value computed for each document of a query.
 * LIKE follows SQL (% = any run, _ = one character) and is case-sensitive.
 */
public abstract class Expression {

    /** Computes the value for one row; row is null for constants such as a LIMIT. */
    abstract Object evaluate(Query.Row row) throws CouchbaseLiteException;

    /** Fails as the query is compiled, for example when a full-text index is missing. */
    void check(Database.Store store) throws CouchbaseLiteException {
    }

    /** Key of this expression in a Result when selected, or null for a positional "$n" key. */
    String columnName() {
        return null;
    }

    public static Expression property(final String name) {
        return new Expression() {
            @Override
            Object evaluate(Query.Row row) {
                return row.doc.get(name);
            }

            @Override
            String columnName() {
                return name;
            }
        };
    }

    public static Expression string(String value) {
        return constant(value);
    }

    public static Expression intValue(int value) {
        return constant((long) value);
    }

    private static Expression constant(final Object value) {
        return new Expression() {
            @Override
            Object evaluate(Query.Row row) {
                return value;
            }
        };
    }

    public Expression equalTo(final Expression other) {
        final Expression self = this;
        return new Expression() {
            @Override
            void check(Database.Store store) throws CouchbaseLiteException {
                self.check(store);
                other.check(store);
            }

            @Override
            Object evaluate(Query.Row row) throws CouchbaseLiteException {
                Object left = self.evaluate(row);
                Object right = other.evaluate(row);
                if (left instanceof Number && right instanceof Number) {
                    return ((Number) left).doubleValue() == ((Number) right).doubleValue();
                }
                return left != null && left.equals(right);
            }
        };
    }

    public Expression like(final Expression pattern) {
        final Expression self = this;
        return new Expression() {
            @Override
            void check(Database.Store store) throws CouchbaseLiteException {
                self.check(store);
                pattern.check(store);
            }

            @Override
            Object evaluate(Query.Row row) throws CouchbaseLiteException {
                Object left = self.evaluate(row);
                Object right = pattern.evaluate(row);
                if (!(left instanceof String) || !(right instanceof String)) {
                    return false;
                }
                Map<Object, Object> cache = row.cache;
                Pattern regex = (Pattern) cache.get(this);
                if (regex == null) {
                    regex = likeToRegex((String) right);
                    cache.put(this, regex);
                }
                return regex.matcher((String) left).matches();
            }
        };
    }

    private static Pattern likeToRegex(String like) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < like.length(); i++) {
            char c = like.charAt(i);
            if (c == '%' || c == '_') {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '%' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }
}
