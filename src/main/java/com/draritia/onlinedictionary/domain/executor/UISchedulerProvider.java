/*
 * Single-method interface supplying an RxJava Scheduler, declared separately so each provider can
 * be injected independently.
 */
package com.draritia.onlinedictionary.domain.executor;

import io.reactivex.Scheduler;

public interface UISchedulerProvider {
    Scheduler getScheduler();
}
