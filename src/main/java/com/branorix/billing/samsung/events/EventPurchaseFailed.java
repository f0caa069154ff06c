/*
 * Reports a failed purchase under the PURCHASE_FAILED id, carrying the store library's error and
 * purchase value objects. It has the same shape as EventPurchaseSuccess and differs only in its
 * id.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.statemachine.Event;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

public class EventPurchaseFailed extends Event {

    public EventPurchaseFailed(ErrorVo error, PurchaseVo purchase) {
        super(Events.PURCHASE_FAILED);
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
