/*
 * Reports a finished purchase under the PURCHASE_SUCCESS id, carrying the store library's error
 * and purchase value objects. It has the same shape as EventPurchaseFailed, so handlers tell the
 * two apart by event id.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.statemachine.Event;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

public class EventPurchaseSuccess extends Event {

    public EventPurchaseSuccess(ErrorVo error, PurchaseVo purchase) {
        super(Events.PURCHASE_SUCCESS);
        mError = error;
        mPurchase = purchase;
    }

    public ErrorVo getError() {
        return mError;
    }

    public PurchaseVo getPurchase() {
        return mPurchase;
    }

    private ErrorVo mError;
    private PurchaseVo mPurchase;
}
