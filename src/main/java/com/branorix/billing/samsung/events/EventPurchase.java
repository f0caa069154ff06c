/*
 * Carries a request to buy one item within a group, tagged with the PURCHASE id. A handler can
 * then dispatch on getEventId() and read both ids.
 */
package com.branorix.billing.samsung.events;

import com.branorix.billing.statemachine.Event;

public class EventPurchase extends Event {
    public String getGroupId() {
        return mGroupId;
    }

    public String getItemId() {
        return mItemId;
    }
    private String mGroupId;
    private String mItemId;

    public EventPurchase(String group, String item) {
        super(Events.PURCHASE);
        mGroupId = group;
        mItemId = item;
    }
}
