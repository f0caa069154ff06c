package com.couchbase.lite;

/** Stand-in for Couchbase Lite's DataSource: the database a query reads. */
public final class DataSource {

    final Database database;

    private DataSource(Database database) {
        this.database = database;
    }

    public static DataSource database(Database database) {
        return new DataSource(database);
    }
}
