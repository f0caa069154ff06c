/*
 * Wraps a QueryAvailableItemsResult under the LIST_AVAILABLE_SUCCESS id, so a handler can read the
 * decoded item list after dispatch.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.samsung.data.QueryAvailableItemsResult;
import com.branorix.billing.statemachine.Event;

public class EventQueryAvailableItemsSuccess extends Event {

    public EventQueryAvailableItemsSuccess(QueryAvailableItemsResult result) {
        super(Events.LIST_AVAILABLE_SUCCESS);
        mResult = result;
    }

    public QueryAvailableItemsResult getResult() {
        return mResult;
    }

    private QueryAvailableItemsResult mResult;
}
