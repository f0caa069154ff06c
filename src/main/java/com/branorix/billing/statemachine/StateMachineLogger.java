package com.branorix.billing.statemachine;

import android.util.Log;

/**
 * Logs every event a StateMachine handles, under the given log tag.
 */
public class StateMachineLogger {
    private String mTag;

    public StateMachineLogger(String tag) {
        mTag = tag;
    }

    /**
     * to is null when the state has no transition for the event, which is then dropped.
     */
    public void onEvent(State from, Event event, State to) {
        if (to == null) {
            Log.d(mTag, String.format("event %d ignored in state %s", event.getEventId(), from));
        } else {
            Log.d(mTag, String.format("event %d: %s -> %s", event.getEventId(), from, to));
        }
    }
}
