// Stand-in for the Samsung IAP v3 purchase value. The stand-in helper never creates one.
package com.sec.android.iap.lib.vo;

public class PurchaseVo {
    private final String mItemId;

    PurchaseVo(String itemId) {
        mItemId = itemId;
    }

    public String getItemId() {
        return mItemId;
    }
}
