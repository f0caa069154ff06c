package com.couchbase.lite;

/** Stand-in for Couchbase Lite's CouchbaseLiteException: the checked error of database operations. */
public class CouchbaseLiteException extends Exception {

    public CouchbaseLiteException(String message) {
        super(message);
    }

    public CouchbaseLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
