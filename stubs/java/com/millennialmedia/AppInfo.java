// Stand-in for the Millennial Media SDK app info.
package com.millennialmedia;

public class AppInfo {
    private String mSiteId;

    public AppInfo setSiteId(String siteId) {
        mSiteId = siteId;
        return this;
    }
}
