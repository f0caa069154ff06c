/*
 * Defines the integer ids the event classes pass to Event. Each operation has its own block of
 * ten: the request takes the round number, success adds 1 and failure adds 2.
 */
package com.branorix.billing.samsung.events;

public interface Events {
    /**
     * Service binding has no request id, only its two outcomes, 1 and 2.
     */
    public final static int SERVICE_BIND_SUCCESS = 1;
    public final static int SERVICE_BIND_FAILED = 2;
    public final static int PURCHASE = 10;
    public final static int PURCHASE_SUCCESS = 11;
    public final static int PURCHASE_FAILED = 12;
    public final static int QUERY_PURCHASED = 20;
    public final static int QUERY_PURCHASED_SUCCESS = 21;
    public final static int QUERY_PURCHASED_FAILED = 22;
    public final static int LIST_AVAILABLE = 30;
    public final static int LIST_AVAILABLE_SUCCESS = 31;
    public final static int LIST_AVAILABLE_FAILED = 32;
}
