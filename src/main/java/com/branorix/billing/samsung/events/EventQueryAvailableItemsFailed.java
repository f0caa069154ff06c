/*
 * Wraps a QueryAvailableItemsResult under the LIST_AVAILABLE_FAILED id, so a handler can read its
 * status code and error string after dispatch.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.samsung.data.QueryAvailableItemsResult;
import com.branorix.billing.statemachine.Event;

public class EventQueryAvailableItemsFailed extends Event {

    public EventQueryAvailableItemsFailed(QueryAvailableItemsResult result) {
        super(Events.LIST_AVAILABLE_FAILED);
        mResult = result;
    }

    public QueryAvailableItemsResult getResult() {
        return mResult;
    }

    private QueryAvailableItemsResult mResult;
}
