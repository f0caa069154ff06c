/*
 * Reports whether the Play Store app is present by asking the package manager for either of its
 * two package names, trying the current one first.
 */
package com.draritia.onlinedictionary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class IapUtils {

    private static final String GOOGLE_PLAY_STORE_PACKAGE_NAME_OLD = "com.google.market";
    private static final String GOOGLE_PLAY_STORE_PACKAGE_NAME_NEW = "com.android.vending";

    public static boolean isGoogleStoreAppInstalled(Context context) {
        return isPackageInstalled(GOOGLE_PLAY_STORE_PACKAGE_NAME_NEW, context) ||
            isPackageInstalled(GOOGLE_PLAY_STORE_PACKAGE_NAME_OLD, context);
    }

    private static boolean isPackageInstalled(String packagename, Context context) {
        try {
            // Flags 0 asks for basic info only; a missing package throws, and that is mapped to
            // false.
            context.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
