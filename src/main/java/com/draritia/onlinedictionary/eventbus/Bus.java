/*
 * Event bus contract: register and unregister subscribers, post plain or sticky events, remove
 * stickies by class.
 */
package com.draritia.onlinedictionary.eventbus;

public interface Bus {
    void register(Object object);

    void unregister(Object object);

    void postSticky(Object object);

    void post(Object object);

    void removeSticky(Class eventClass);
}
