/*
 * EventBus subclass whose register and unregister act only when the registration state actually
 * changes.
 */
package com.draritia.onlinedictionary.eventbus;

import org.greenrobot.eventbus.EventBus;

public class BusImpl extends EventBus implements Bus {

    @Override
    public void register(Object object) {
        if (!isRegistered(object)) {
            super.register(object);
        }
    }

    @Override
    public synchronized void unregister(Object object) {
        if (isRegistered(object)) {
            super.unregister(object);
        }
    }

    @Override
    public void removeSticky(Class eventClass) {
        super.removeStickyEvent(eventClass);
    }
}
