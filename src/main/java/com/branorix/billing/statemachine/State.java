package com.branorix.billing.statemachine;

import java.util.ArrayList;
import java.util.List;

/**
 * A state of a StateMachine: its name, an optional tag the owner uses to identify it, and the
 * transitions that leave it. Subclasses override onEntry to act when the state is entered.
 */
public class State {
    private String mName;
    private Object mTag;
    private List<Transition> mTransitions = new ArrayList<Transition>();

    public State(String name) {
        this(name, null);
    }

    public State(String name, Object tag) {
        mName = name;
        mTag = tag;
    }

    public String getName() {
        return mName;
    }

    public Object getTag() {
        return mTag;
    }

    public void addTransition(Transition transition) {
        mTransitions.add(transition);
    }

    /**
     * The transition taken on the event id, or null when this state has none for it.
     */
    public Transition getTransition(int eventId) {
        for (Transition t : mTransitions) {
            if (t.getEventId() == eventId) {
                return t;
            }
        }
        return null;
    }

    /**
     * Called with the event that led into this state.
     */
    public void onEntry(Event event) {
    }

    @Override
    public String toString() {
        return mName;
    }
}
