// Stand-in for the Millennial Media SDK entry point: initialises nothing, loads no ads.
package com.millennialmedia;

import android.app.Application;

public class MMSDK {

    public static void initialize(Application application) throws MMException {
    }

    public static void setAppInfo(AppInfo appInfo) throws MMException {
    }
}
