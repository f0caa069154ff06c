/*
 * Wraps a QueryPurchasedItemsResult under the QUERY_PURCHASED_FAILED id, so a handler can read its
 * status code and error string after dispatch.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.samsung.data.QueryPurchasedItemsResult;
import com.branorix.billing.statemachine.Event;

public class EventQueryPurchasedItemsFailed extends Event {

    public EventQueryPurchasedItemsFailed(QueryPurchasedItemsResult result) {
        super(Events.QUERY_PURCHASED_FAILED);
        mResult = result;
    }

    public QueryPurchasedItemsResult getResult() {
        return mResult;
    }

    private QueryPurchasedItemsResult mResult;
}
