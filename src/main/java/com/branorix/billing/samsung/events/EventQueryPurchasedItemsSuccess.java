/*
 * Wraps a QueryPurchasedItemsResult under the QUERY_PURCHASED_SUCCESS id, so a handler can read
 * the decoded purchases after dispatch.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.samsung.data.QueryPurchasedItemsResult;
import com.branorix.billing.statemachine.Event;

public class EventQueryPurchasedItemsSuccess extends Event {

    public EventQueryPurchasedItemsSuccess(QueryPurchasedItemsResult result) {
        super(Events.QUERY_PURCHASED_SUCCESS);
        mResult = result;
    }

    public QueryPurchasedItemsResult getResult() {
        return mResult;
    }

    private QueryPurchasedItemsResult mResult;
}
