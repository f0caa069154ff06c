package com.branorix.billing.statemachine;

/**
 * Leads from the state that holds it to the target state when an event with the given id is
 * posted. Subclasses override onTransition to act on the way.
 */
public class Transition {
    private int mEventId;
    private State mTarget;

    public Transition(int eventId, State target) {
        mEventId = eventId;
        mTarget = target;
    }

    public int getEventId() {
        return mEventId;
    }

    public State getTarget() {
        return mTarget;
    }

    /**
     * Called with the event before the target state is entered.
     */
    public void onTransition(Event event) {
    }
}
