/*
 * Collects facts about the device and the app from a given Context: device ID, OS name and
 * release, app version, current language and package name. Each getter queries the system again on
 * every call. toString calls all of them and joins the results into one line.
 */
package com.draritia.onlinedictionary.legacy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class SystemInfo {
    
    // ================================================================================================================
    
    private Context mContext;
    
    // ================================================================================================================
    
    public SystemInfo(Context context) {
        mContext = context;
    }
    
    // ================================================================================================================
    
    public String uid() {
        // ANDROID_ID can come back null. In that case a fixed constant string is returned, so
        // callers always get text.
        String uid = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (uid == null) {
            uid = "00000000DEADBEEF";
        }
        
        return uid;
    }

    public String systemName() {
        return "Android";
    }
    
    public String systemVersion() {
        return Build.VERSION.RELEASE;
    }
    
    public String applicationVersion() {
        try {
            String packageName = mContext.getPackageName();
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
            
            // Joins the manifest's versionName and versionCode into one text. A null versionName
            // prints as "null".
            return String.format("%s, version code %s", packageInfo.versionName, packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            // The checked lookup exception is turned into fixed text instead of being thrown.
            return "UNK, version code UNK (pkg not found)";
        }
    }
    
    public String locale() {
        // Returns only a language code such as "en", taken from Utils.currentLanguage.
        return Utils.currentLanguage(mContext);
    }
    
    public String applicationName() {
        return mContext.getPackageName();
    }
    
    // ================================================================================================================
    
    @Override
    public String toString() {
        // Every field ends with ", ", including the last one.
        return "SystemInfo: " +
               String.format("uid: %s, ", uid()) +
               String.format("sys name: %s, ", systemName()) +
               String.format("sys ver: %s, ", systemVersion()) +
               String.format("app ver: %s, ", applicationVersion()) +
               String.format("locale: %s, ", locale()) +
               String.format("app name: %s, ", applicationName());
    }
}
