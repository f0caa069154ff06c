/*
 * Opens a named file from the app's bundled assets through the given Context; IOException goes to
 * the caller.
 */
package com.draritia.onlinedictionary.data.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    private FileUtils() {
    }

    public static InputStream openAssetsFile(Context context, String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }
}
