package com.branorix.billing.statemachine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A finite state machine. A posted event takes the current state's transition for the event id,
 * if it has one: the transition's onTransition runs, then the target becomes current and its
 * onEntry runs. Events without a transition are dropped. Events posted while another is handled
 * (from onEntry or onTransition) wait and are handled afterwards, in posting order.
 */
public class StateMachine {
    private List<State> mStates = new ArrayList<State>();
    private List<StateMachineLogger> mLoggers = new ArrayList<StateMachineLogger>();
    private LinkedList<Event> mQueue = new LinkedList<Event>();
    private State mInitial;
    private State mCurrent;
    private boolean mHandling;

    public void addState(State state) {
        mStates.add(state);
    }

    public void setInitialState(State state) {
        mInitial = state;
    }

    public void addLogger(StateMachineLogger logger) {
        mLoggers.add(logger);
    }

    /**
     * Makes the initial state current. Events posted before are dropped.
     */
    public synchronized void start() {
        mCurrent = mInitial;
    }

    public synchronized State getCurrentState() {
        return mCurrent;
    }

    public void postEvent(int eventId) {
        postEvent(new Event(eventId));
    }

    public synchronized void postEvent(Event event) {
        if (mCurrent == null) {
            return;
        }
        mQueue.add(event);
        if (mHandling) {
            return;
        }
        mHandling = true;
        try {
            while (!mQueue.isEmpty()) {
                handle(mQueue.removeFirst());
            }
        } finally {
            mHandling = false;
        }
    }

    private void handle(Event event) {
        Transition transition = mCurrent.getTransition(event.getEventId());
        State target = transition == null ? null : transition.getTarget();
        for (StateMachineLogger logger : mLoggers) {
            logger.onEvent(mCurrent, event, target);
        }
        if (transition != null) {
            transition.onTransition(event);
            mCurrent = target;
            target.onEntry(event);
        }
    }
}
