/*
 * Single-method interface that hands callers an RxJava Scheduler, so the scheduler can be
 * injected.
 */
package com.draritia.onlinedictionary.domain.executor;

import io.reactivex.Scheduler;

public interface BackgroundSchedulerProvider {
    Scheduler getScheduler();
}
