package com.branorix.billing.google;

/**
 * State ids for billing state machine.
 */
public enum BillingState
{
    /**
     * Used as State tags; getState() casts the current tag back to this enum.
     */
    UNINITIALIZED, SETUP, READY, QUERY_PURCHASED, QUERY_AVAILABLE, PURCHASE, CONSUME;
}
