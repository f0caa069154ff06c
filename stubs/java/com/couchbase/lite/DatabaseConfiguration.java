package com.couchbase.lite;

import java.io.File;

/** Stand-in for Couchbase Lite's DatabaseConfiguration: the directory defaults to the files dir given to CouchbaseLite.init. */
public class DatabaseConfiguration {

    final File directory;

    public DatabaseConfiguration() {
        directory = CouchbaseLite.getDefaultDirectory();
    }
}
