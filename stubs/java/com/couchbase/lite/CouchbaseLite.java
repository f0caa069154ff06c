package com.couchbase.lite;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Couchbase Lite's CouchbaseLite: init(Context) remembers the app's files directory,
 * which is the default directory of every DatabaseConfiguration.
 */
public final class CouchbaseLite {

    private static volatile File defaultDirectory;

    private CouchbaseLite() {}

    public static void init(Context context) {
        defaultDirectory = context.getFilesDir();
    }

    static File getDefaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Must call CouchbaseLite.init(Context) first");
        }
        return defaultDirectory;
    }
}
