package com.couchbase.lite;

/** Stand-in for Couchbase Lite's Meta: Meta.id is the document id, selected under the key "id". */
public final class Meta {

    public static final Expression id = new Expression() {
        @Override
        Object evaluate(Query.Row row) {
            return row.id;
        }

        @Override
        String columnName() {
            return "id";
        }
    };

    private Meta() {}
}
