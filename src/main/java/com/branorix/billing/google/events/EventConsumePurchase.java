/*
 * Event carrying the purchases to consume under a given event type. The single-purchase
 * constructor wraps it in a new one-element list, while the list constructor keeps the caller's
 * list itself, so later changes to that list show through getPurchases and size.
 */
package com.branorix.billing.google.events;

import com.branorix.billing.google.util.Purchase;
import com.branorix.billing.statemachine.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * State machine event used to consume given purchase
 */
public class EventConsumePurchase extends Event {
    private List<Purchase> mPurchases;

    public EventConsumePurchase(int type, Purchase purchase) {
        super(type);
        mPurchases = new ArrayList<Purchase>(1);
        mPurchases.add(purchase);
    }

    public EventConsumePurchase(int type, List<Purchase> purchases) {
        super(type);
        mPurchases = purchases;
    }

    public int size(){
    	return mPurchases.size();
    }
    
    public List<Purchase> getPurchases() {
        return mPurchases;
    }
}
