// Stand-in for the Samsung IAP v3 helper: the IAP service is never available. Binding reports
// failure, payments fail (a purchase never completes), and the item queries return a bundle
// with a non-zero status and no items.
package com.sec.android.iap.lib.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sec.android.iap.lib.listener.OnIapBindListener;
import com.sec.android.iap.lib.listener.OnPaymentListener;
import com.sec.android.iap.lib.vo.ErrorVo;

public class SamsungIapHelper {
    private static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE_MESSAGE = "IAP service unavailable";
    private static SamsungIapHelper sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The context and mode are ignored here, while Samsung's helper uses the mode to choose
     * between commercial and test purchases.
     */
    public static synchronized SamsungIapHelper getInstance(Context context, int mode) {
        if (sInstance == null) {
            sInstance = new SamsungIapHelper();
        }
        return sInstance;
    }

    public void bindIapService(final OnIapBindListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBindIapFinished(ERROR_SERVICE_UNAVAILABLE);
            }
        });
    }

    /**
     * The item group, item id and success-dialog flag are all ignored.
     */
    public void startPayment(String itemGroupId, String itemId, boolean showSuccessDialog,
            final OnPaymentListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPayment(new ErrorVo(ERROR_SERVICE_UNAVAILABLE, UNAVAILABLE_MESSAGE), null);
            }
        });
    }

    public Bundle getItemList(String itemGroupId, int startNum, int endNum, String itemType) {
        return unavailable();
    }

    public Bundle getItemsInbox(String itemGroupId, int startNum, int endNum, String startDate,
            String endDate) {
        return unavailable();
    }

    private static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("STATUS_CODE", ERROR_SERVICE_UNAVAILABLE);
        bundle.putString("ERROR_STRING", UNAVAILABLE_MESSAGE);
        return bundle;
    }
}
