/*
 * Checks whether the offline-dictionary download service or the tap-to-translate service is
 * running, by scanning the services the ActivityManager reports.
 */
package com.draritia.onlinedictionary.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.draritia.onlinedictionary.offlinedictionaries.OfflineDictionariesDownloadService;
import com.draritia.onlinedictionary.taptotranslate.TapToTranslateService;

public class ServiceUtils {

    /**
     * No instances are made; the class has only static helpers.
     */
    private ServiceUtils() {
        super();
    }

    public static boolean isOfflineDictionaryDownloadServiceRunning(Context context) {
        return isServiceRunning(OfflineDictionariesDownloadService.class.getCanonicalName(), context);
    }

    public static boolean isTapToTranslateServiceRunning(Context context) {
        return isServiceRunning(TapToTranslateService.class.getCanonicalName(), context);
    }

    private static boolean isServiceRunning(String serviceToCheck, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the cap on how many entries come back. The loop stops at the
        // first service whose class name equals the canonical name passed in.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceToCheck.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
