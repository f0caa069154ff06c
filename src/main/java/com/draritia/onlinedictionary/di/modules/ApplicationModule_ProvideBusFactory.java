/*
 * Provides the event Bus by calling the no-argument ApplicationModule.provideBus. With no
 * dependencies, the factory itself is stateless and one instance is shared.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.eventbus.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBusFactory implements Factory<Bus> {
    @Override
    public Bus get() {
        return provideBus();
    }

    /**
     * Always returns the same factory object from InstanceHolder, but each get() on it still calls
     * provideBus anew.
     */
    public static ApplicationModule_ProvideBusFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Bus provideBus() {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideBus());
    }

    /**
     * The JVM initialises this holder class on first access, so INSTANCE is created once, and only
     * when create() is first called.
     */
    private static final class InstanceHolder {
        private static final ApplicationModule_ProvideBusFactory INSTANCE = new ApplicationModule_ProvideBusFactory();
    }
}
