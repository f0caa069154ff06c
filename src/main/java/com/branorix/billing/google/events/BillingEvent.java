/*
 * Integer ids for the billing state machine, grouped in pairs where a request id is followed by
 * the id that reports its completion, from setup through querying, purchasing and consuming.
 */
package com.branorix.billing.google.events;

/**
 * State machine events
 */
public class BillingEvent {
	public final static int START_SETUP = 1;
	public final static int SETUP_SUCCESS = 2;
	public final static int SETUP_FAILURE = 3;

	public final static int QUERY_PURCHASED = 4;
	public final static int QUERY_PURCHASED_FINISHED = 5;

	public final static int QUERY_AVAILABLE = 6;
	public final static int QUERY_AVAILABLE_FINISHED = 7;

	public final static int PURSHASE = 8;
	public final static int PURCHASE_FINISHED = 9;

	public final static int CONSUME = 10;
	public final static int CONSUME_FINISHED = 11;
}
