/*
 * Forms the base message for the state machine: an integer id plus an optional Bundle of extras
 * and an optional data object. Subclasses pass their id through the constructor and add typed
 * getters for their own fields.
 */
package com.branorix.billing.statemachine;

import android.os.Bundle;

public class Event {
    /**
     * A new empty Bundle is created so getExtras() returns non-null when no extras are given.
     */
    public Event(int event) {
        mEvent = event;
        mExtra = new Bundle();
        mData = null;
    }

    /**
     * The given Bundle is stored as passed, so a null here makes getExtras() return null.
     */
    public Event(int event, Bundle extras) {
        mEvent = event;
        mExtra = extras;
        mData = null;
    }

    /**
     * The data object is kept as passed, and extras get a fresh empty Bundle.
     */
    public Event(int event, Object data) {
        mEvent = event;
        mExtra = new Bundle();
        mData = data;
    }

    public int getEventId() {
        return mEvent;
    }

    public Bundle getExtras() {
        return mExtra;
    }

    public Object getData() {
        return mData;
    }

    protected int mEvent = 0;
    protected Bundle mExtra = null;
    protected Object mData = null;
}
