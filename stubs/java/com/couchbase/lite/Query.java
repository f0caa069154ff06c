/*
 * Runs a query as one scan of the stored documents in file order, under the Store lock. It has no
 * sorting, offset or grouping, whereas Couchbase Lite runs its queries in its SQLite-based engine.
 */
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Couchbase Lite's query chain (select -> from -> where -> limit -> execute): scans the
 * documents in stored order and keeps those for which the where-expression is true, up to the limit.
 */
public class Query {

    /** The document being tested, its position in the scan, and per-execution caches of expressions. */
    static final class Row {
        Database.Store store;
        String id;
        Map<String, Object> doc;
        int ordinal;
        final Map<Object, Object> cache = new HashMap<>();
    }

    private final SelectResult[] select;
    private DataSource from;
    private Expression where;
    private Expression limit;

    Query(SelectResult[] select) {
        this.select = select;
    }

    public Query from(DataSource dataSource) {
        from = dataSource;
        return this;
    }

    public Query where(Expression expression) {
        where = expression;
        return this;
    }

    public Query limit(Expression expression) {
        limit = expression;
        return this;
    }

    public ResultSet execute() throws CouchbaseLiteException {
        long max = limit == null ? Long.MAX_VALUE : ((Number) limit.evaluate(null)).longValue();
        String alias = from.database.getName();
        List<Result> results = new ArrayList<>();
        Database.Store store = from.database.store();
        synchronized (store) {
            Map<String, Map<String, Object>> documents = store.documents();
            if (where != null) {
                where.check(store);
            }
            Row row = new Row();
            row.store = store;
            row.ordinal = -1;
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                if (results.size() >= max) {
                    break;
                }
                row.ordinal++;
                row.id = entry.getKey();
                row.doc = entry.getValue();
                if (where != null && !Boolean.TRUE.equals(where.evaluate(row))) {
                    continue;
                }
                Map<String, Object> columns = new LinkedHashMap<>();
                for (int i = 0; i < select.length; i++) {
                    Expression expression = select[i].expression;
                    if (expression == null) {
                        columns.put(alias, Dictionary.plain(row.doc));
                    } else {
                        String name = expression.columnName();
                        columns.put(name != null ? name : "$" + (i + 1), Dictionary.plain(expression.evaluate(row)));
                    }
                }
                results.add(new Result(columns));
            }
        }
        return new ResultSet(results);
    }
}
