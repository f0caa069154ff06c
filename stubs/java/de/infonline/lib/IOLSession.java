// Stand-in for the INFOnline library session: measures and sends nothing.
package de.infonline.lib;

import android.content.Context;

public class IOLSession {

    public static void initIOLSession(Context context, String offerIdentifier, boolean debug) {
    }

    public static void startSession() {
    }

    public static void terminateSession() {
    }

    public static void logEvent(IOLEventType type, String code, String comment) {
    }

    public static void onActivityStart() {
    }

    public static void onActivityStop() {
    }
}
