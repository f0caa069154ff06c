/*
 * Event carrying what a purchase start needs: the Activity to launch from, the product sku and a
 * request code, all set once in the constructor and only read back afterwards.
 */
package com.branorix.billing.google.events;

import android.app.Activity;

import com.branorix.billing.statemachine.Event;

/**
 * State machine event used to purchase a product
 */
public class EventStartPurshase extends Event {
    private Activity mActivity;
    private String mSku;
    /**
     * The int argument is autoboxed, so getRequestCode never returns null for events built here.
     */
    private Integer mRequestCode;

    public EventStartPurshase(int type, Activity activity, String sku, int requestCode) {
        super(type);
        mActivity = activity;
        mSku = sku;
        mRequestCode = requestCode;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public String getSku(){
        return mSku;
     }

    public Integer getRequestCode(){
        return mRequestCode;
     }
}
